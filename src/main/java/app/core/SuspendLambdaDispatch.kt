/*
 * Runs one of thirty suspending bodies behind a single two-argument lambda, picked by the byte
 * index given at construction. invoke calls create to build a fresh instance with the same index
 * and the captured values, then drives it with invokeSuspend(Unit). On first entry a body casts
 * its captured values, sets started and makes one suspending call. If that call returns the
 * suspended marker, the body returns it, and the later resume enters invokeSuspend again with
 * started true, which skips setup and runs only the tail. The bodies emit interactions, hold text
 * input sessions, track popup position per frame, register constraint listeners, time snackbars,
 * animate and collect flows.
 */
package app.core

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import com.zenbevo.buzzit.R
import java.util.ArrayList
import java.util.Objects
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope

/**
 * Suspend lambda whose body is chosen by [caseIndex] (cases 0 to 29).
 * Each case keeps its captured values in [firstArg] and [secondArg].
 */
class SuspendLambdaDispatch : MarkerSuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * This is fixed at construction and passed on by create to each new instance. Any value outside 0
     * to 28 runs the last body in both create and invokeSuspend.
     */
    val caseIndex: Byte
    /**
     * Holds the first captured value, or for one-capture cases the argument create stores. Cases
     * 2, 3, 7 and 19 write it again before suspending so that the resumed call can read it. Case
     * 19 swaps the scope for the launched Job.
     */
    var firstArg: Any?
    val secondArg: Any?
    var started: Boolean = false

    // Captures two values
    constructor(a: Any?, b: Any?, contz: LambdaContinuation?, id: Byte) : super(2, contz) {
        caseIndex = id
        firstArg = a
        secondArg = b
    }

    // Captures one value; the lambda argument is stored in firstArg by create
    constructor(a: Any?, contz: LambdaContinuation?, id: Byte) : super(2, contz) {
        caseIndex = id
        // The single captured value goes to secondArg, leaving firstArg free for the invocation
        // argument that create stores.
        secondArg = a
        // A one-capture instance must pass through create before invokeSuspend so that firstArg
        // holds the argument its body casts and reads.
        firstArg = null
    }

    /**
     * Each invocation builds a fresh instance through create, so repeated invocations never share the
     * started flag or stored values. The fresh body then starts with Unit as its result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only the index decides whether invoke passes on the body's own result or replaces it
        // with the suspended marker.
        when (caseIndex.toInt()) {
            2, 14, 16 -> {
                // These bodies never complete normally
                (create(p1, p2 as LambdaContinuation) as SuspendLambdaDispatch).invokeSuspend(Unit)
                // The value produced by invokeSuspend is discarded, and the caller always receives the
                // suspended marker.
                return COROUTINE_SUSPENDED
            }
            else -> {
                // Passes on whatever the fresh body returns: the suspended marker, or its final
                // value when no call suspended.
                return (create(p1, p2 as LambdaContinuation) as SuspendLambdaDispatch).invokeSuspend(Unit)
            }
        }
    }

    /**
     * Two capture layouts exist. Cases 0, 1, 5, 6, 10 to 18, 20, 22 to 25, 27 and the last case
     * copy both captured values and ignore value. Cases 2, 3, 4, 7, 8, 9, 19, 21, 26 and 28 keep
     * secondArg and put value into the new firstArg. For example, invoking a case 3 lambda with a
     * scope gives an instance whose firstArg is that scope and whose secondArg is the captured
     * popup.
     */
    override fun create(value: Any?, completion: LambdaContinuation?): LambdaContinuation {
        when (caseIndex.toInt()) {
            // The invocation argument passed as value is dropped here, so the body sees only the
            // values captured when this instance was built.
            0 -> return SuspendLambdaDispatch(firstArg, secondArg, completion, 0)
            1 -> return SuspendLambdaDispatch(firstArg, secondArg, completion, 1)
            2 -> {
                // The captured value moves through the one-value constructor into the new
                // secondArg. The invocation argument then fills firstArg.
                val cInstance = SuspendLambdaDispatch(secondArg, completion, 2)
                cInstance.firstArg = value
                return cInstance
            }
            3 -> {
                val cInstance = SuspendLambdaDispatch(secondArg, completion, 3)
                cInstance.firstArg = value
                return cInstance
            }
            4 -> {
                val cInstance = SuspendLambdaDispatch(secondArg, completion, 4)
                cInstance.firstArg = value
                return cInstance
            }
            5 -> return SuspendLambdaDispatch(firstArg, secondArg, completion, 5)
            6 -> return SuspendLambdaDispatch(firstArg, secondArg, completion, 6)
            7 -> {
                val cInstance = SuspendLambdaDispatch(secondArg, completion, 7)
                cInstance.firstArg = value
                return cInstance
            }
            8 -> {
                val cInstance = SuspendLambdaDispatch(secondArg, completion, 8)
                cInstance.firstArg = value
                return cInstance
            }
            9 -> {
                val cInstance = SuspendLambdaDispatch(secondArg, completion, 9)
                cInstance.firstArg = value
                return cInstance
            }
            10 -> return SuspendLambdaDispatch(firstArg, secondArg, completion, 10)
            11 -> return SuspendLambdaDispatch(firstArg, secondArg, completion, 11)
            12 -> return SuspendLambdaDispatch(firstArg, secondArg, completion, 12)
            13 -> return SuspendLambdaDispatch(firstArg, secondArg, completion, 13)
            14 -> return SuspendLambdaDispatch(firstArg, secondArg, completion, 14)
            15 -> return SuspendLambdaDispatch(firstArg, secondArg, completion, 15)
            16 -> return SuspendLambdaDispatch(firstArg, secondArg, completion, 16)
            17 -> return SuspendLambdaDispatch(firstArg, secondArg, completion, 17)
            18 -> return SuspendLambdaDispatch(firstArg, secondArg, completion, 18)
            19 -> {
                val cInstance = SuspendLambdaDispatch(secondArg, completion, 19)
                cInstance.firstArg = value
                return cInstance
            }
            20 -> return SuspendLambdaDispatch(firstArg, secondArg, completion, 20)
            21 -> {
                val cInstance = SuspendLambdaDispatch(secondArg, completion, 21)
                cInstance.firstArg = value
                return cInstance
            }
            22 -> return SuspendLambdaDispatch(firstArg, secondArg, completion, 22)
            23 -> return SuspendLambdaDispatch(firstArg, secondArg, completion, 23)
            24 -> return SuspendLambdaDispatch(firstArg, secondArg, completion, 24)
            25 -> return SuspendLambdaDispatch(firstArg, secondArg, completion, 25)
            26 -> {
                val cInstance = SuspendLambdaDispatch(secondArg, completion, 26)
                cInstance.firstArg = value
                return cInstance
            }
            27 -> return SuspendLambdaDispatch(firstArg, secondArg, completion, 27)
            28 -> {
                val cInstance = SuspendLambdaDispatch(secondArg, completion, 28)
                cInstance.firstArg = value
                return cInstance
            }
            else -> return SuspendLambdaDispatch(firstArg, secondArg, completion, 29)
        }
    }

    /**
     * Every body passes the incoming result to throwOnFailure first. Where that call sits inside a try, a
     * throw from it is treated like a failure of the body.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Each suspending call's return value is compared with this marker by identity. A match
        // means the call parked this lambda and the body must return at once.
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex.toInt()) {
            // On first entry the value captured in secondArg is emitted into the
            // MutableInteractionSource in firstArg. Unit is returned whether emit finished at once
            // or only after a resume.
            0 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val source = firstArg as MutableInteractionSource
                    val collector = secondArg as ig0
                    started = true
                    if (source.emit(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Runs like case 0, except that the emitted value is cast to jg0.
            1 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val source = firstArg as MutableInteractionSource
                    val collector = secondArg as jg0
                    started = true
                    if (source.emit(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = firstArg as aj0
                    val owner = secondArg as TextInputSessionOwner
                    firstArg = scope
                    started = true
                    // The continuation wraps the intercepted form of this lambda with resume mode
                    // 1. Its getResult call returns the suspended marker until the continuation is
                    // resumed or cancelled.
                    val continuation = CancellableContinuationImpl(1, this.intercepted())
                    continuation.initCancellability()
                    val holder = owner.sessionHolder
                    val token = holder.token
                    // Order matters here: token.b() runs first, then a handle built from holder
                    // and token replaces holder.currentHandle, and only then is the cancellation
                    // handler attached with scope and owner.
                    token.b()
                    val handle = TextInputSessionHandle(holder, token)
                    holder.currentHandle.set(handle)
                    continuation.invokeOnCancellation(SessionCancelLambda(scope, owner, 1))
                    if (continuation.getResult() === suspended) {
                        return suspended
                    }
                }
                // Reached on resume, or when getResult does not suspend. This body has no path
                // that returns a value.
                throw IllegalStateException()
                return null
            }
            3 -> {
                val context = this.context
                val scope: CoroutineScope
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the scope comes back from firstArg, where the first entry or the
                    // last loop pass stored it before waiting for a frame.
                    scope = firstArg as CoroutineScope
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    scope = firstArg as CoroutineScope
                    // An inactive scope at first entry returns Unit before any frame wait is
                    // requested, so the popup position is never read.
                    if (!CoroutineCalls.isActive(scope)) {
                        return Unit
                    }
                    val onFrame = FrameCallbackLambda.INSTANCE
                    firstArg = scope
                    started = true
                    // When the context holds an element under key o3.O, ay1.b() is called and null
                    // is returned in place of a frame wait. The loop below makes the same check on
                    // every pass.
                    if (context.get(o3.O) != null) {
                        ay1.b()
                        return null
                    }
                    // When withFrameNanos returns without suspending, the loop below runs the next check at
                    // once. When it suspends, the resumed call goes straight into the loop body.
                    if (FrameClocks.monotonicFrameClock(context).withFrameNanos(onFrame, this) === suspended) {
                        return suspended
                    }
                }
                // Once per frame, checks whether the view moved on screen
                do {
                    // The popup is read from secondArg on every pass. Nothing is cached across
                    // frames except the coordinates kept in popup.locationOnScreen.
                    val popup = secondArg as PopupLayout
                    val location = popup.locationOnScreen
                    // A detached view is skipped, but the loop keeps waiting for frames until the
                    // scope is no longer accepted by CoroutineCalls.isActive.
                    if (popup.isAttachedToWindow) {
                        // The previous coordinates are read before getLocationOnScreen overwrites
                        // popup.locationOnScreen in place. updateParentBounds runs only when either
                        // one changed, for example (100, 40) to (100, 52).
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.composeView.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.updateParentBounds()
                        }
                    }
                    // The scope is checked after each frame's position check. The loop ends with
                    // Unit as soon as CoroutineCalls.isActive rejects the scope.
                    if (!CoroutineCalls.isActive(scope)) {
                        return Unit
                    }
                    val onFrame = FrameCallbackLambda.INSTANCE
                    firstArg = scope
                    started = true
                    if (context.get(o3.O) != null) {
                        ay1.b()
                        return null
                    }
                } while (FrameClocks.monotonicFrameClock(context).withFrameNanos(onFrame, this) !== suspended)
                // Reached only when a frame wait suspends. The resumed call goes back into the do
                // body through the started path above.
                return suspended
            }
            4 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The producer channel comes from the invocation argument and the controller
                    // is captured. The listener built from both is what this body registers and
                    // later removes.
                    val channel = firstArg as ProducerScope<Any?>
                    val controller = secondArg as ConstraintController
                    val listener = ConstraintListenerLambda(controller, channel)
                    val tracker = controller.tracker
                    // Registration, the first-listener start and the state send all run while the
                    // lock on tracker.c is held.
                    synchronized(tracker.c) {
                        // If the listener is already in tracker.d, add returns false, and then no
                        // tracking starts and no state is sent.
                        if (tracker.d.add(listener)) {
                            // The first listener starts tracking
                            if (tracker.d.size == 1) {
                                // tracker.e is loaded from tracker.a() only when the set grows to
                                // one listener. Later listeners are judged against that cached
                                // value.
                                tracker.e = tracker.a()
                                o3.k()
                                TrackerLogTag.TAG
                                Objects.toString(tracker.e)
                                tracker.c()
                            }
                            val state: ConstraintsState = if (controller.isConstrained(tracker.e)) ConstraintsNotMet(controller.reason()) else ConstraintsMet
                            // Each newly added listener gets the current state once:
                            // ConstraintsNotMet(controller.reason()) when controller.isConstrained accepts
                            // tracker.e, otherwise ConstraintsMet.
                            channel.trySend(state)
                        }
                    }
                    // The unregister lambda gets the same controller and listener and is passed to
                    // ChannelAwait.awaitClose with the channel. The body returns Unit once that
                    // call completes.
                    val unregister = RemoveListenerLambda.create(secondArg as ConstraintController, listener, 5)
                    started = true
                    if (ChannelAwait.awaitClose(channel, unregister, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            5 -> {
                // Both values are read before the started check, so the resumed call can reach the
                // tail below without casting them again.
                val state = firstArg as ia0
                val controller = secondArg as g12
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // controller.c is called with PreventUserInput only when state.a() is true.
                    // Otherwise the body goes straight to the check below without suspending.
                    if (state.a()) {
                        val priority = MutatePriority.PreventUserInput
                        started = true
                        if (controller.c(priority, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // state.a() is read again here rather than reusing the first answer. So
                // controller.a() runs only when controller.b() holds and state.a() has turned
                // false, whether or not controller.c ran.
                if (controller.b() && !state.a()) {
                    controller.a()
                }
                return Unit
            }
            6 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val source = firstArg as mg
                    val target = secondArg as ld
                    started = true
                    // The value of ib2.m is not passed on. Unit is returned when it completes at
                    // once or after a resume.
                    if (ib2.m(source, target, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            7 -> {
                // Both values are read before the started check, because the cleanup call after
                // the branches needs channel.a on every path.
                val channel = secondArg as aj
                val scope = firstArg as CoroutineScope
                // Failures of the steps below are ignored; ax0.M still runs
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                    }
                } else {
                    // On first entry throwOnFailure sits outside any try. A failed incoming result
                    // propagates from here and skips the ax0.M call, unlike on the resume path.
                    result.throwOnFailure()
                    try {
                        channel.f()
                    } catch (e: Throwable) {
                    }
                    try {
                        channel.q()
                    } catch (e: Throwable) {
                    }
                    try {
                        firstArg = scope
                        started = true
                        // firstArg and started are set inside the same try as channel.e(0, this).
                        // A throw from that call still falls through to ax0.M.
                        if (channel.e(0, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                    }
                }
                try {
                    // ax0.M(channel.a) runs on every path that does not suspend: after channel.e
                    // completes, after it throws, and after a resume.
                    ax0.M(channel.a)
                } catch (e: Throwable) {
                }
                return Unit
            }
            8 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val channel = firstArg as ProducerScope<Any?>
                    val controller = secondArg as yl
                    started = true
                    // The producer channel from the invocation argument is handed to controller.c.
                    // The body returns Unit once that call completes.
                    if (controller.c(channel, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            9 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val collector = firstArg as MarkerFlowCollector
                    val source = secondArg as zl
                    started = true
                    // The collector from the invocation argument is passed to source.f. No value
                    // from that call is passed on.
                    if (source.f(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            10 -> {
                val unit = Unit
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val state = firstArg as y3
                    val spec = secondArg as oq1
                    started = true
                    val anchors = state.a
                    var outcome: Any?
                    // Animates only when the current value is not already at the selected anchor
                    if ((anchors.b() != 0 || y3.g((state.f.e.getValue() as Number).toFloat()) != y3.g(state.d))
                        && (anchors.b() != 1 || y3.g((state.f.e.getValue() as Number).toFloat()) != y3.g(state.e))) {
                        // With anchors.b() of 0 the target comes from state.d, and with any other
                        // value it comes from state.e. For example, a value of 2 passes both
                        // checks above and animates toward state.e.
                        val target = if (anchors.b() == 0) state.e(state.d) else state.e(state.e)
                        val mutex = state.g
                        val priority = MutatePriority.PreventUserInput
                        val block = w3(state, target, spec, null, 0)
                        // A non-suspended outcome is replaced by unit, so the value returned by
                        // CoroutineCalls.mutate is never passed on.
                        outcome = CoroutineCalls.mutate(p01(priority, mutex, block, null), this)
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                    } else {
                        outcome = unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            11 -> {
                val unit = Unit
                val owner = firstArg as zq
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val offset = owner.f
                    started = true
                    // The call receives the negation of the field offset.b, so a field value of
                    // 24.5 passes -24.5. Its outcome is reduced to either the suspended marker or
                    // Unit.
                    val outcome = offset.b(0.0f - offset.b, this)
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                // On both paths owner.c.a is set to false before the Runnable in secondArg runs,
                // so the runnable already sees the flag cleared.
                owner.c.a.setValue(false)
                (secondArg as Runnable).run()
                return unit
            }
            12 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val gestureScope = firstArg as tb1
                    val handler = secondArg as nx1
                    // The handler from secondArg is wrapped by mu(handler, 1). It is passed as the
                    // third argument of uu1.d, with null in the second and 7 in the last.
                    val onTap = mu(handler, 1)
                    started = true
                    if (uu1.d(gestureScope, null, onTap, this, 7) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            13 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // A fresh list is made for each run and given only to the a90 collector
                    // together with the captured g01. The list is never returned; the body's
                    // result is Unit.
                    val items = ArrayList<Any?>()
                    val flow = (firstArg as ik0).a()
                    val collector = a90(items, secondArg as g01<*>, 2)
                    started = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            14 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        result.throwOnFailure()
                        throw IllegalStateException()
                    }
                } else {
                    result.throwOnFailure()
                    val scope = firstArg as tr0
                    val state = secondArg as j7
                    started = true
                    // The value of eb1.a is never checked. The body reports suspension on first
                    // entry, and on resume it checks the result and then throws
                    // IllegalStateException.
                    eb1.a(scope, state, this)
                    return suspended
                }
                return null
            }
            15 -> {
                val hostState = firstArg as SnackbarHostState
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The value already held in hostState.currentSnackbarData is dismissed before the new message
                    // is submitted. A null value is skipped.
                    val current = hostState.currentSnackbarData.getValue() as SnackbarData?
                    if (current != null) {
                        current.dismiss()
                    }
                    val message = secondArg as String
                    started = true
                    // The new message is shown through SnackbarVisualsImpl(message, 1). Whatever
                    // showSnackbar returns is dropped and Unit is returned.
                    if (hostState.showSnackbar(SnackbarVisualsImpl(message, 1), this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            16 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val flow: MarkerFlow = firstArg as yq1
                    val collector = f7(secondArg as ey0, 3)
                    started = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                // A flow collection that completes, whether at once or after a resume, ends in
                // IllegalStateException, so this body never returns a value.
                throw IllegalStateException()
                return null
            }
            17 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    started = true
                    // A fixed 1000 ms wait precedes sending ConstraintsNotMet(7) on the channel.
                    if (DelayCall.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                // o3.k() and the tag read run just before the send. The ChannelResult of trySend
                // is ignored, so a closed channel does not make this body throw.
                o3.k()
                NetworkLogTag.TAG
                (secondArg as ProducerScope<Any?>).trySend(ConstraintsNotMet(7))
                return Unit
            }
            18 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val state = (firstArg as r21).a
                    val priority = MutatePriority.UserInput
                    val block = secondArg as Function2<Any?, Any?, Any?>
                    started = true
                    // Unlike cases 5 and 10, the block captured in secondArg runs under
                    // MutatePriority.UserInput. The value of state.f is not passed on.
                    if (state.f(priority, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            19 -> {
                val job: Job
                val value: Any?
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = firstArg as Job
                    // If throwOnFailure throws, job.cancel(null) still runs before the exception propagates, so
                    // both outcomes reach it.
                    value = try {
                        result.throwOnFailure()
                        result
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    result.throwOnFailure()
                    // Here firstArg changes from the scope to the job, which is why the resume
                    // path casts it to Job.
                    job = LaunchCall.launch(firstArg as CoroutineScope, null, 0, LaunchBodyLambda(2, null), 3)
                    val outcome = try {
                        val source = secondArg as ch
                        firstArg = job
                        started = true
                        // The value of source.u becomes this body's result. It is either returned
                        // directly or, after a resume, taken from the incoming result.
                        source.u(this)
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                    value = outcome
                }
                // The launched job is cancelled once the value is there
                job.cancel(null)
                return value
            }
            20 -> {
                if (started) {
                    if (started) {
                        result.throwOnFailure()
                        return result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    val classifier = firstArg as TextClassifier?
                    if (classifier != null) {
                        val block = secondArg as Function2<Any?, Any?, Any?>
                        started = true
                        // The result of block.invoke is returned as is, the suspended marker included.
                        // On resume, the incoming result is returned unchanged.
                        return block.invoke(classifier, this)
                    }
                }
                // A null classifier returns null at once, without invoking the block or setting
                // started.
                return null
            }
            21 -> {
                val owner = secondArg as n8
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = firstArg as CoroutineScope
                    val flow = owner.s.a()
                    // The flow from owner.s.a() is collected by an a90 built from the owner and
                    // the invocation scope. Unit is returned when collection completes.
                    val collector = a90(owner, scope, 4)
                    started = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            22 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val fling = firstArg as g30
                    val sign: Float
                    // A true fling.b flips both components. For example, a packed pair (300.0,
                    // -50.0) becomes (-300.0, 50.0).
                    if (fling.b) {
                        sign = -1.0f
                    } else {
                        sign = 1.0f
                    }
                    val scrollState = (secondArg as gk1).R
                    // Two floats packed into one long, high bits first
                    val packed = fling.a
                    val x = Float.fromBits((packed shr 32).toInt()) * sign
                    val y = Float.fromBits((packed and 0xffffffffL).toInt()) * sign
                    // The scaled floats are packed again in the same layout. y is masked to its
                    // low 32 bits so that its sign extension does not overwrite x in the high
                    // half.
                    val velocity = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    started = true
                    // The repacked velocity is passed to the b call on the R field of secondArg,
                    // with false as the second argument.
                    if (scrollState.b(velocity, false, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            23 -> {
                if (started) {
                    if (started) {
                        result.throwOnFailure()
                        return Unit
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    val flow = (firstArg as MutableInteractionSource).interactions
                    // The interactions flow of the invocation's MutableInteractionSource is
                    // collected by an f7 built from the captured w71 with argument 4.
                    val collector = f7(secondArg as w71, 4)
                    started = true
                    // The return value of FlowCollect.collect is ignored. The body always reports suspension
                    // here, and the resumed call returns Unit.
                    FlowCollect.collect(flow, collector, this)
                    return suspended
                }
                return null
            }
            24 -> {
                val snackbar = firstArg as SnackbarData?
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                    // This line is reached only after the delay below suspended, and only the
                    // non-null path sets started. So snackbar is non-null here and is dismissed
                    // after the resumed wait.
                    snackbar!!.dismiss()
                } else {
                    result.throwOnFailure()
                    // A null snackbar returns Unit at once, with no wait and no call to dismiss.
                    if (snackbar != null) {
                        val duration = snackbar.visuals.duration
                        val accessibility = secondArg as ComposeAccessibilityManager?
                        val ordinal = y51.r(duration)
                        var timeout = Long.MAX_VALUE
                        val original: Long
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw NoWhenBranchMatchedException()
                                    return null
                                }
                                original = Long.MAX_VALUE
                            } else {
                                original = 10000L
                            }
                        } else {
                            original = 4000L
                        }
                        // On API 29+ the system may recommend a different timeout
                        if (accessibility != null) {
                            val manager: AccessibilityManager = (accessibility as AndroidAccessibilityManager).accessibilityManager
                            // Only timeouts below Int.MAX_VALUE, on API 29 or later, are passed to
                            // getRecommendedTimeoutMillis with flags 3. A recommendation equal to
                            // Int.MAX_VALUE leaves timeout at its initial Long.MAX_VALUE, while
                            // any other value, for example one returned for 4000, replaces it.
                            if (original < 2147483647L && Build.VERSION.SDK_INT >= 29) {
                                val recommended = manager.getRecommendedTimeoutMillis(original.toInt(), 3)
                                if (recommended != Int.MAX_VALUE) {
                                    timeout = recommended.toLong()
                                }
                            } else {
                                timeout = original
                            }
                        } else {
                            timeout = original
                        }
                        started = true
                        // The wait lasts the chosen timeout. When it finishes without suspending,
                        // dismiss runs just below; after a suspension, dismiss runs in the resume
                        // path.
                        if (DelayCall.delay(timeout, this) === suspended) {
                            return suspended
                        }
                        snackbar.dismiss()
                    }
                }
                return Unit
            }
            25 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val animatable = (firstArg as AnimatableHolder).animatable
                    val spec = secondArg as AnimationSpec<Float>
                    started = true
                    // The Animatable held by the invocation argument animates to 0.0f with the
                    // captured spec. Unit is returned when the animation ends.
                    if (Animatable.animateTo(animatable, 0.0f, spec, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            26 -> {
                if (started) {
                    if (started) {
                        result.throwOnFailure()
                        return result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    result.throwOnFailure()
                    val session = firstArg as ss1
                    val source = secondArg as TriggerBasedInvalidationTracker
                    started = true
                    // source.a's result is returned unchanged, including the suspended marker. On
                    // resume the incoming result is returned as the final value.
                    return source.a(session, this)
                }
            }
            27 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val source = firstArg as TriggerBasedInvalidationTracker
                    started = true
                    // The body waits on source.b and ignores its value. Unit is returned once it
                    // completes.
                    if (source.b(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            28 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val value = firstArg
                    val collector = secondArg as MarkerFlowCollector
                    started = true
                    // firstArg here is the invocation argument stored by create, and it is emitted
                    // unchanged to the captured collector. For example, invoking with 5 emits 5.
                    if (collector.emit(value, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val unit = Unit
                val recomposer = firstArg as Recomposer
                val view = secondArg as View
                // Holds a failure from the resumed result or from the wait, so that the tag
                // cleanup below runs before that failure is rethrown.
                var failure: Throwable? = null
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    result.throwOnFailure()
                    try {
                        started = true
                        // The wait ends at the first recomposer.currentState value accepted by
                        // StatePredicateLambda(2, null, 0). The matched value itself is discarded.
                        val outcome = FlowFirst.first(recomposer.currentState, StatePredicateLambda(2, null, 0), this)
                        if ((if (outcome !== suspended) unit else outcome) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Clears the composition context tag only while this recomposer still owns it
                if (WindowRecomposer.compositionContext(view) === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                if (failure != null) {
                    // The stored failure is rethrown only after the tag has been cleared, so the
                    // exception reaches the caller unchanged.
                    throw failure
                }
                return unit
            }
        }
    }
}
