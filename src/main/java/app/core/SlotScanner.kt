/*
 * Walks the control words of a ProbeTable as a restartable sequence body and emits the value of
 * each full slot one at a time. Each Long packs eight one-byte slot tags, lowest byte first, and a
 * tag below 128 marks a full slot. After each emit the body returns suspended; the next call
 * resumes from the saved index, slot and shifted control word. Before each emit the flat slot
 * index is written to the shared SlotCursor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons

/** Sequence body that emits the value of every occupied slot of a [ProbeTable], storing the slot index in a [SlotCursor] first. */
class SlotScanner : SuspendLambdaBase, Function2<Collector, Continuation<Any?>, Any?> {
    val source: ProbeTable
    val cursor: SlotCursor
    lateinit var collector: Collector
    var table: ProbeTable? = null
    var position: SlotCursor? = null
    var groups: LongArray? = null
    var lastIndex: Int = 0
    var index: Int = 0
    var slotCount: Int = 0
    var slot: Int = 0
    var controlBytes: Long = 0
    /**
     * Set before the first emit; a later call then continues the scan instead of starting again.
     */
    var completed: Boolean = false

    constructor(source: ProbeTable, cursor: SlotCursor, completion: Continuation<Any?>?) : super(completion) {
        this.source = source
        this.cursor = cursor
    }

    override fun invoke(p1: Collector, p2: Continuation<Any?>): Any? = (create(p1, p2) as SlotScanner).invokeSuspend(Unit)

    override fun create(`value`: Any?, completion: Continuation<*>): SlotScanner {
        val scan: SlotScanner = SlotScanner(this.source, this.cursor, completion as Continuation<Any?>)
        scan.collector = `value` as Collector
        return scan
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        var nextGroup: Boolean
        result.throwOnFailure()
        if (!this.completed) {
            this.table = this.source
            this.groups = this.table!!.slots.controls
            // The last element of controls is not scanned; with fewer than two elements nothing is
            // emitted.
            this.lastIndex = this.groups!!.size - 2
            if (this.lastIndex < 0) {
                return Unit
            }
            this.position = this.cursor
            this.index = 0
            nextGroup = true
        } else {
            // Resumed after an emit: go on with the next slot of the current group.
            nextGroup = false
            while (true) {
                this.controlBytes = this.controlBytes shr 8
                if (++this.slot >= this.slotCount) {
                    // Only a full eight-slot group that is not the last moves on; finishing the
                    // last group ends the sequence.
                    if (this.slotCount == 8 && this.index != this.lastIndex) {
                        this.index++
                        nextGroup = true
                        break
                    }
                    return Unit
                }
                if ((this.controlBytes and 0xffL) < 128L) {
                    break
                }
            }
        }
        if (nextGroup) {
            groups@ while (true) {
                this.controlBytes = this.groups!![this.index]
                // Groups whose control bytes hold no full slot are skipped.
                val value: Long = (this.controlBytes.inv() shl 7) and this.controlBytes and -9187201950435737472L
                if (value != -9187201950435737472L) {
                    this.slot = 0
                    // Yields 8 while index is below lastIndex and 7 on the last group. Example:
                    // with lastIndex 3, index 1 gives 8 and index 3 gives 7.
                    this.slotCount = 8 - ((this.index - this.lastIndex).inv() ushr 31)
                    while (this.slot < this.slotCount) {
                        if ((this.controlBytes and 0xffL) < 128L) {
                            break@groups
                        }
                        this.controlBytes = this.controlBytes shr 8
                        this.slot++
                    }
                    if (this.slotCount != 8) {
                        return Unit
                    }
                }
                if (this.index == this.lastIndex) {
                    return Unit
                }
                this.index++
            }
        }
        // Example: group 2, slot 5 gives 2 * 8 + 5 = 21, which indexes values directly.
        val slotIndex: Int = (this.index shl 3) + this.slot
        this.position!!.value = slotIndex
        val slotValue: Any? = this.table!!.slots.values[slotIndex]
        this.completed = true
        // Always returns suspended after the emit; the collector resumes this body, which then
        // takes the else branch.
        this.collector.emit(slotValue, this)
        return suspended
    }
}
