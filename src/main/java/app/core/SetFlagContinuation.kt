package app.core

import kotlinx.coroutines.suspendCancellableCoroutine

// Raises the holder's flag and suspends until the holder resumes the stored continuation.
private class SetFlagContinuation(private val holder: FlagHolder) {
    suspend operator fun invoke() {
        // The flag is set and the continuation stored before suspending. This stays suspended
        // until the holder resumes or cancels it.
        suspendCancellableCoroutine<Unit> { continuation ->
            holder.state.shown.value = true
            holder.continuation = continuation
        }
    }
}
