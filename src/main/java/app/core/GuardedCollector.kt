package app.core

/**
 * Collector that forwards values to [delegate] and records what it sees in [state].
 */
class GuardedCollector internal constructor(
    private val kind: Byte,
    private val delegate: FlowCollector2,
    private val state: SeenValueCell,
) : FlowCollector2 {

    // The owning flow is not used by the collector.
    constructor(owner: DistinctFlow, state: SeenValueCell, delegate: FlowCollector2) : this(0, delegate, state)

    /**
     * Kind 1 only forwards values and records failures; it never drops duplicates.
     */
    constructor(delegate: FlowCollector2, state: SeenValueCell) : this(1, delegate, state)

    /**
     * - kind 0: if a value was already recorded and equals the new one,
     *   drop the emission silently. Otherwise record it and forward.
     * - kind != 0: forward the value; if the delegate throws, store the
     *   throwable in [state] and rethrow it.
     */
    override suspend fun collect(value: Any?) {
        if (kind == 0.toByte()) {
            val previous = state.value
            // The UNSET sentinel separates "nothing recorded yet" from a recorded null, so a first
            // null is still forwarded.
            if (previous !== CharClass.UNSET && previous == value) {
                return
            }
            // The value is recorded before forwarding, so it counts as seen even if the delegate
            // throws.
            state.value = value
            delegate.collect(value)
        } else {
            try {
                delegate.collect(value)
            } catch (t: Throwable) {
                // The failure stays readable through state, and the rethrow still reaches the
                // caller.
                state.value = t
                throw t
            }
        }
    }
}
