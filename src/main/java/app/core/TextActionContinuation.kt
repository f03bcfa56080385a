package app.core

import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

// Runs one of three actions, selected by kind; the argument is the value the action is invoked with.
private class TextActionContinuation {
    /**
     * Each constructor fixes kind and fills only the fields that kind reads; scope is set only for
     * kind 0.
     */
    private val kind: Int
    private var scope: Any? = null
    private var host: Any? = null
    private var timestamp: Long = 0
    private var payload: Any? = null

    constructor(
        target: BridgeController,
        timestamp: Long,
        scope: CoroutineScope,
        reporter: Reporter,
    ) {
        kind = 0
        this.host = target
        this.timestamp = timestamp
        this.scope = scope
        payload = reporter
    }

    constructor(
        runner: ClassificationRunner,
        s: String,
        timestamp: Long,
    ) {
        kind = 1
        host = runner
        payload = s
        this.timestamp = timestamp
    }

    constructor(
        logic: ScrollLogic,
        timestamp: Long,
        progress: AnimationProgress,
    ) {
        kind = 2
        host = logic
        this.timestamp = timestamp
        payload = progress
    }

    /**
     * The argument is unused for kind 0, a TextClassifier for kind 1 and a ScrollSession for kind
     * 2.
     */
    suspend operator fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                val reporter = payload as Reporter
                val hostScope = scope as CoroutineScope
                // The stored timestamp is the buzz id passed to awaitDelay, which deletes it.
                val result = (host as BridgeController).awaitDelay(timestamp)
                // Both outcomes are reported through logResult; a failure without a message shows
                // "Delete failed."
                result.onSuccess {
                    logResult(hostScope, reporter, "Buzz deleted.")
                }.onFailure {
                    logResult(hostScope, reporter, it.message ?: "Delete failed.")
                }
            }
            1 -> {
                val classifier = argument as TextClassifier
                val monitor = host as ClassificationRunner
                monitor.classify(payload as String, timestamp, classifier)
            }
            else -> {
                val logic = host as ScrollLogic
                val session = argument as ScrollSession
                // The spring's target is derived from the stored timestamp through the scroll
                // logic.
                val distance = logic.toDistance(timestamp)
                val progress = payload as AnimationProgress
                // animate calls step with each frame's value and velocity; the call suspends until
                // the spring settles or the coroutine is cancelled.
                val step = AnimationStep(progress, logic, session)
                // Animates from zero to the computed distance with a default spring.
                animate(
                    initialValue = 0f,
                    targetValue = distance,
                    initialVelocity = 0f,
                    animationSpec = spring(),
                    block = step
                )
            }
        }
    }
}
