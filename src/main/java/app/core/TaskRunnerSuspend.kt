/*
 * Packs two coroutine bodies into one class, chosen by which constructor set variant. Variant 0
 * runs a TransactionBlock through a WorkDatabase call; variant 1 animates a SyncSession for a
 * ViewTarget. The target, spec and enabled fields are typed loosely and are cast back according to
 * variant in create and invokeSuspend. started separates the first pass from a resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.core

import androidx.work.impl.WorkDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Suspend lambda with two bodies: a [WorkDatabase] transaction block, or an animation of a [SyncSession] to 1.0 or 0.8. */
class TaskRunnerSuspend : SuspendLambda, Function2<CoroutineScope, Continuation<Any?>, Any?> {
    val variant: Byte
    var started = false
    // WorkDatabase for variant 0, SyncSession for variant 1
    val target: Any
    // TaskSpec for variant 0, ViewTarget for variant 1
    val spec: Any
    /**
     * Variant 0 passes it both into the TransactionBlock and to database.s; variant 1 uses it to
     * pick the animation end value.
     */
    val enabled: Boolean

    constructor(database: WorkDatabase, completion: Continuation<Any?>?, active: TaskSpec,
        taskRef: Boolean) : super(2, completion) {
        this.variant = 0
        this.target = database
        this.enabled = taskRef
        this.spec = active
    }

    constructor(clip: SyncSession, enabled: Boolean, rq: ViewTarget,
        completion: Continuation<Any?>?) : super(2, completion) {
        this.variant = 1
        this.target = clip
        this.enabled = enabled
        this.spec = rq
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? = (create(p1,
            p2) as TaskRunnerSuspend).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): TaskRunnerSuspend {
        // Rebuilds through the constructor that matches variant, so the casts of target and spec
        // hold in the copy.
        if (this.variant == 1.toByte()) {
            val c: TaskRunnerSuspend = TaskRunnerSuspend(this.target as SyncSession, this.enabled,
                    this.spec as ViewTarget, completion as Continuation<Any?>)
            return c
        }
        val lambda: TaskRunnerSuspend = TaskRunnerSuspend(this.target as WorkDatabase,
            completion as Continuation<Any?>, this.spec as TaskSpec, this.enabled)
        return lambda
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        result.throwOnFailure()
        if (this.variant == 0.toByte()) {
            if (this.started) {
                // On resume the incoming Result object is returned as it is, not unwrapped.
                return result
            }
            val database: WorkDatabase = this.target as WorkDatabase
            val snapshotBlock: TransactionBlock = TransactionBlock(database, null,
                this.spec as TaskSpec, this.enabled)
            this.started = true
            // Whatever database.s returns, including the suspended marker, is handed straight back
            // to the caller.
            return database.s(this.enabled, snapshotBlock, this)
        }
        if (!this.started) {
            // Example: enabled false gives 0.8f, and true gives 1.0f.
            val toggle: Float = if (this.enabled) 1.0f else 0.8f
            this.started = true
            if (SyncSession.animate(this.target as SyncSession, toggle, this.spec as ViewTarget,
                    this) === suspended) {
                return suspended
            }
        }
        // Reached on resume, or at once when animate finished without suspending.
        return Unit
    }
}
