// Stand-in for the session TaskRunnerSuspend and ResumableCall drive: no animation or sync is rebuilt.
package app.core

import kotlin.coroutines.Continuation

interface SyncSession {
    companion object {
        fun animate(session: SyncSession, target: Float, view: ViewTarget, continuation: Continuation<*>): Any? = null

        fun run(session: SyncSession, retryCount: Int, payload: Any?) {}
    }
}
