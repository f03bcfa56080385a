/*
 * Bounds implementation whose produce() acts on its AnimatedValue owner according to the type
 * byte. Type 0 reads the owner's cell, casts the value to UiSnapshot and returns it. Any other
 * type clears the owner's pending flag and returns Unit.
 */
package app.core;

import kotlin.Unit;

public final class ValueProducer implements Bounds {
    public final byte type;
    public final AnimatedValue owner;

    public ValueProducer(AnimatedValue animatedTextInput, byte b) {
        this.type = b;
        this.owner = animatedTextInput;
    }

    @Override
    public final Object produce() {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        AnimatedValue animatedTextInput = this.owner;
        switch (b) {
            case 0:
                UiSnapshot snapshot = (UiSnapshot) animatedTextInput.cell.getValue();
                long version = snapshot.version;
                return snapshot;
            case 1:
                animatedTextInput.pending = false;
                return unit;
            default:
                animatedTextInput.pending = false;
                return unit;
        }
    }
}
