package app.core

import androidx.compose.runtime.mutableStateOf

// Stand-in for Compose Material's SnackbarHostState under its decompiled name: holds the last
// status message for the screen to show.
class Reporter {
    val currentMessage = mutableStateOf<String?>(null)

    suspend fun showSnackbar(message: String) {
        currentMessage.value = message
    }
}
