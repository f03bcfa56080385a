// Stand-in for the controller ScopeActionSuspend dispatches to: does nothing.
package app.core

interface ActionController {
    fun dispatch(dispatch: ScopeDispatch) {}

    fun release() {}
}
