/*
 * Small screen helpers. logResult shows the message in a new coroutine on scope, so the caller
 * never waits for the snackbar.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shows an action's outcome on the screen through the reporter. */
fun logResult(scope: CoroutineScope, reporter: Reporter, message: String) {
    scope.launch { reporter.showSnackbar(message) }
}

/** Raises or lowers a screen's busy flag around an action. */
fun setBusy(busy: MutableState<Boolean>, value: Boolean) {
    busy.value = value
}
