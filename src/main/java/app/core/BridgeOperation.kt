/*
 * Runs one bridge request as a coroutine body and holds a busy flag in a Compose MutableState
 * while the request is in flight. invoke builds a fresh copy through create and starts it.
 * invokeSuspend sets the flag, calls the await method that variant selects and, once a value comes
 * back, logs a success or failure line through logResult. Every exit path clears the flag,
 * including thrown failures.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

/**
 * One suspend body per variant: 0 waits on sync, 1 and 3 on unlink, 2 on reset, and
 * any other value on link status. 4 also uses the clearing flag and the clear-data messages.
 */
internal class BridgeOperation : SuspendLambda, Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Selects both the await call in runBridge and the fallback failure text in report; any value
     * outside 0 to 3 takes the last branch of each.
     */
    val variant: Byte
    /**
     * False until the first pass has called runBridge; any later invokeSuspend call is treated as
     * the resume that carries the awaited value.
     */
    var started = false
    val bridge: BridgeController
    val scope: CoroutineScope
    val reporter: Reporter
    val guard: MutableState<Boolean>

    constructor(bridge: BridgeController, guard: MutableState<Boolean>, scope: CoroutineScope,
        reporter: Reporter, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.bridge = bridge
        this.guard = guard
        this.scope = scope
        this.reporter = reporter
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as BridgeOperation).invokeSuspend(Result.success(Unit))

    /**
     * The incoming value is ignored; the copy keeps the captured bridge, guard, scope, reporter
     * and variant and takes the new completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): BridgeOperation {
        val per: BridgeOperation = BridgeOperation(this.bridge, this.guard, this.scope, this.reporter,
            completion as Continuation<Any?>, this.variant)
        return per
    }

    // The clear-data variant uses its own busy flag.
    private fun setLock(signal: Boolean) {
        if (this.variant == 4.toByte()) {
            setBusy(this.guard, signal)
        } else {
            setBusy(this.guard, signal)
        }
    }

    private fun runBridge(): Any? {
        return when (this.variant) {
            0.toByte() -> this.bridge.awaitSync(this)
            1.toByte() -> this.bridge.awaitUnlink(this)
            2.toByte() -> this.bridge.awaitReset(this)
            3.toByte() -> this.bridge.awaitUnlink(this)
            else -> this.bridge.awaitLinkStatus(this)
        }
    }

    private fun report(`data`: Any?) {
        if (this.variant == 4.toByte()) {
            if (`data` !is ErrorResult) {
                logResult(this.scope, this.reporter, "All app data cleared and reset.")
            }
        } else if (`data` !is ErrorResult) {
            logResult(this.scope, this.reporter, `data` as String)
        }
        val error: Throwable? = Result2.exceptionOrNull(`data`)
        if (error != null) {
            // The message is used when present. Example: variant 2 with an exception whose message
            // is null logs "Unable to unlink bridge."
            val detail: String = error.message ?: when (this.variant) {
                0.toByte() -> "Test notification failed."
                1.toByte() -> "Unable to link bridge."
                2.toByte() -> "Unable to unlink bridge."
                3.toByte() -> "Unable to link bridge."
                else -> "Failed to clear data."
            }
            logResult(this.scope, this.reporter, detail)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        var `data`: Any?
        if (this.started) {
            try {
                result.throwOnFailure()
                // On resume the awaited value arrives wrapped in a Result2 and only its value is
                // passed on, whereas a value that runBridge returns at once is used as it is.
                `data` = (result.getOrThrow() as Result2<*>).value
            } catch (t: Throwable) {
                this.setLock(false)
                throw t
            }
        } else {
            result.throwOnFailure()
            // Set before the bridge call so the guard is already held while the call is suspended.
            this.setLock(true)
            this.started = true
            try {
                `data` = this.runBridge()
                if (`data` === suspended) {
                    return suspended
                }
            } catch (t: Throwable) {
                this.setLock(false)
                throw t
            }
        }
        try {
            this.report(`data`)
        } finally {
            this.setLock(false)
        }
        return Unit
    }
}
