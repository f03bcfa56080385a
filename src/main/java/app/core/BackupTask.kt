/*
 * Creates and restores backup files as BridgeController extensions. Both set the busy flag before
 * the work and reset it in a finally block, and both report their outcome as a message through
 * logResult. Creation takes a snapshot from awaitDeliveryCheck and writes it on the IO dispatcher.
 * Restore verifies the file on IO first and passes the result to awaitIntentMode. runWithMutex
 * forwards its arguments to MutatorMutex.mutateWith.
 */
package app.core

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun BridgeController.createBackup(
    busy: MutableState<Boolean>,
    appContext: Context,
    uri: Uri,
    scope: CoroutineScope,
    reporter: Reporter
) {
    setBusy(busy, true)
    try {
        // When the check fails, its message (or the fallback text) is logged and the function
        // returns early, and the finally block still resets busy.
        val snapshot = awaitDeliveryCheck().getOrElse {
            logResult(scope, reporter, it.message ?: "Could not create backup.")
            return
        }

        // The write's exceptions come back as a Result instead of being thrown, so the fold below
        // can log either outcome.
        val write = withContext(Dispatchers.IO) {
            runCatching { BackupWriter.write(appContext, uri, snapshot) }
        }

        write.fold(
            onSuccess = { logResult(scope, reporter, "Verified backup saved.") },
            onFailure = { logResult(scope, reporter, it.message ?: "Backup write failed.") }
        )
    } finally {
        setBusy(busy, false)
    }
}

suspend fun BridgeController.restoreBackup(
    busy: MutableState<Boolean>,
    appContext: Context,
    uri: Uri,
    scope: CoroutineScope,
    reporter: Reporter
) {
    setBusy(busy, true)
    try {
        val verification = withContext(Dispatchers.IO) {
            runCatching { BackupVerifier.verify(appContext, uri) }
        }

        // There are two failure stages: an unreadable file logs the "Failed to open" fallback,
        // while a verified backup that awaitIntentMode rejects logs the "Restore verification
        // failed" fallback.
        verification.onSuccess { backup ->
            awaitIntentMode(backup)
                .onSuccess { logResult(scope, reporter, it) }
                .onFailure { logResult(scope, reporter, it.message ?: "Restore verification failed.") }
        }.onFailure { error ->
            logResult(scope, reporter, error.message ?: "Failed to open backup file.")
        }

    } finally {
        setBusy(busy, false)
    }
}

/**
 * The block runs with the receiver as this, and the value it returns is passed back unchanged.
 */
suspend fun <T, R> MutatorMutex.runWithMutex(
    receiver: T,
    priority: MutatePriority,
    block: suspend T.() -> R
): R = mutateWith(receiver, priority, block)
