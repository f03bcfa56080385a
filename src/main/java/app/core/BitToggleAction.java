/*
 * Runs one of three zero-argument actions chosen by kind. Kind 0 flips one bit of an int state,
 * and kind 1 stores bitIndex into that state. Any other kind, including the 2 set by the second
 * constructor, reads the value at bitIndex from the IndexedSource held by a StateOwner.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BitToggleAction implements Function0 {

    public final byte kind;
    public final Object target;
    public final int bitIndex;

    public BitToggleAction(int bitIndex, MutableIntState target, byte kind) {
        this.kind = kind;
        this.bitIndex = bitIndex;
        this.target = target;
    }

    public BitToggleAction(StateOwner target, int bitIndex) {
        this.kind = 2;
        this.target = target;
        this.bitIndex = bitIndex;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object result = Unit.INSTANCE;

        switch (kind) {
            case 0:
                MutableIntState observedState = (MutableIntState) this.target;
                int updated = observedState.getIntValue();
                // XOR flips only bit bitIndex: value 5 with bitIndex 1 becomes 7, and a second run
                // gives 5 again. Java uses only the low five bits of the shift count.
                updated = updated ^ (1 << this.bitIndex);
                observedState.setIntValue(updated);
                return result;
            case 1:
                observedState = (MutableIntState) this.target;
                // Here bitIndex is stored as the value itself, not as a bit position.
                observedState.setIntValue(this.bitIndex);
                return result;
            default:
                int index = this.bitIndex;
                // The target's value must be an IndexedSource, or the cast throws.
                return ((IndexedSource) ((StateOwner) this.target).value).source.valueAt(index);
        }
    }

}
