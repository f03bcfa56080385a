/*
 * Draws one always-enabled button whose click runs a CloseAction on the same cell. Kind 3 maps to
 * CloseAction kind 7, which writes null. Any other kind maps to kind 5, which writes false.
 */
package app.core;

import kotlin.Unit;

// A dialog's Cancel button; it clears the cell that shows the dialog (kind 3: the selected reminder).
public final class DismissLambda implements ScopedComposable {
    public final MutableCell cell;
    public final byte kind;

    public DismissLambda(MutableCell cell, byte kind) {
        this.cell = cell;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        Checks.button(new CloseAction(cell, kind == 3 ? (byte) 7 : (byte) 5), null, true, 0, new ScreenLambda(kind == 3 ? (byte) 15 : (byte) 22), composer);
        return Unit.INSTANCE;
    }
}
