package app.core

import androidx.compose.runtime.MutableState

// Stand-in for Compose Material's SnackbarHostState under its decompiled name: holds the last
// status message for the screen to show.
class Reporter {
    @Suppress("UNCHECKED_CAST")
    val currentMessage = MutableCell(null) as MutableState<String?>

    /**
     * Returns at once, while Material's showSnackbar suspends until the snackbar is dismissed.
     */
    suspend fun showSnackbar(message: String) {
        currentMessage.value = message
    }
}
