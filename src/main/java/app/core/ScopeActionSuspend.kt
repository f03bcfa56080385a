/*
 * Dispatches the Default or UserInput scope on the controller; release runs only when flag is
 * false.
 */
package app.core

private suspend fun ActionController.scopeActionDefault() {
    dispatch(ScopeDispatch.Default)
}

private suspend fun ActionController.scopeActionUserInput() {
    dispatch(ScopeDispatch.UserInput)
}

private fun ActionController.scopeActionRelease(flag: Boolean) {
    if (!flag) {
        release()
    }
}
