// Stand-in for the holder SetFlagContinuation raises a flag on: state and stored continuation.
package app.core

import kotlinx.coroutines.CancellableContinuation

interface FlagHolder {
    val state: FlagState
    var continuation: CancellableContinuation<Unit>?
}
