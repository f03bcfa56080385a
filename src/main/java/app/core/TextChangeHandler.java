/*
 * Each edit stores the new text in its cell and clears the paired error cell, so an error shown
 * after a failed save disappears as soon as the user types.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// A Watch Label form field's change: the cell takes the text and the field's error is cleared.
public final class TextChangeHandler implements Function1 {
    public final MutableCell cell;
    public final MutableCell error;

    public TextChangeHandler(MutableCell cell, MutableCell error, byte kind) {
        this.cell = cell;
        this.error = error;
    }

    @Override
    public Object invoke(Object value) {
        cell.setValue(value);
        error.setValue(null);
        return Unit.INSTANCE;
    }
}
