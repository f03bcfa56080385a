/*
 * Bounds action that writes null for kind 7 and Boolean.FALSE for every other kind, not only 5 and
 * 6, then returns Unit.
 */
package app.core;

import kotlin.Unit;

// Closes a dialog by clearing the cell that shows it: kinds 5 and 6 hold a flag, 7 the selected reminder.
public final class CloseAction implements Bounds {
    public final MutableCell cell;
    public final byte kind;

    public CloseAction(MutableCell cell, byte kind) {
        this.cell = cell;
        this.kind = kind;
    }

    @Override
    public Object produce() {
        cell.setValue(kind == 7 ? null : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
