package app.core

import app.core.RetryHelper as MathHelper

class ResumableCall(private val retryCount: Int) {

    /**
     * Runs a [PlanStep] built from [context] and [plan] through [MathHelper.retry],
     * together with the component of the plan's current layout state.
     */
    suspend fun awaitPlan(context: CallContext, plan: CallPlan) {
        // The step is built with 0 as its third argument and handed to the retry helper, which
        // receives every attempt.
        val step = PlanStep(context, plan, 0)
        val op = plan.layoutState.value.component
        // Runs up to retryCount attempts with at least 100 ms backoff; the component is read once
        // before retrying begins.
        MathHelper.retry(
            operation = step,
            attempts = retryCount,
            minBackoffMillis = 100,
            component = op,
        )
    }

    /**
     * Passes [retryCount] and the request's payload to [SyncSession.run].
     */
    suspend fun awaitSession(session: SyncSession, request: SyncRequest) {
        SyncSession.run(session, retryCount, request.payload)
    }
}
