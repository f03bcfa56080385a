/*
 * Draws one dialog confirm button, and which constructor built it decides what the button does. A
 * non-null onDelete selects delete mode; otherwise it is date mode. Both modes close the dialog
 * through the open cell as part of the click. Checks.button renders the button with a ScreenLambda
 * label.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// A dialog's confirm button: the date dialog's OK stores the picked date; the delete dialog's Delete hands the reminder to onDelete.
public final class ScopedLambda implements ScopedComposable {
    public final MutableCell target;
    public final Object source;
    public final MutableCell open;
    public final Function1 onDelete;

    /**
     * Date mode: target receives the picked millis, source is the picker model and open is the
     * dialog flag. The kind byte is accepted but not stored.
     */
    public ScopedLambda(MutableCell dateMillis, DatePickerModel dateState, MutableCell dateDialogOpen, byte kind) {
        this.target = dateMillis;
        this.source = dateState;
        this.open = dateDialogOpen;
        this.onDelete = null;
    }

    public ScopedLambda(Function1 onDelete, BuzzItem item, MutableCell selectedItem) {
        this.target = null;
        this.source = item;
        this.open = selectedItem;
        this.onDelete = onDelete;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        if (onDelete != null) {
            Bounds delete = () -> {
                // The selection is cleared before onDelete runs, so the dialog is dismissed even
                // if the callback throws. The callback's result becomes the click's result.
                open.setValue(null);
                return onDelete.invoke(source);
            };
            Checks.button(delete, null, true, 0, new ScreenLambda((byte) 14), composer);
        } else {
            Bounds confirm = () -> {
                Long picked = ((DatePickerModel) source).getSelectedDateMillis();
                // When no date is picked, target keeps its old date, but the dialog still closes.
                if (picked != null) {
                    target.setValue(picked);
                }
                open.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            Checks.button(confirm, null, true, 0, new ScreenLambda((byte) 21), composer);
        }
        return Unit.INSTANCE;
    }
}
