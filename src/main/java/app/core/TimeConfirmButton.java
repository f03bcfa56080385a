/*
 * Draws the time dialog's OK button; its click copies the picker state's hour and minute into the
 * form's int cells and closes the dialog.
 */
package app.core;

import kotlin.Unit;

// The time dialog's OK: the picked hour and minute go into the form.
public final class TimeConfirmButton implements ScopedComposable {
    public final MutableIntState hour;
    public final PercentSize timeState;
    public final MutableIntState minute;
    public final MutableCell open;

    public TimeConfirmButton(MutableIntState hour, PercentSize timeState, MutableIntState minute, MutableCell open) {
        this.hour = hour;
        this.timeState = timeState;
        this.minute = minute;
        this.open = open;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        // The picker is read only at click time, so dialog edits reach the form only when
        // confirmed. The dialog closes after both values are set.
        Bounds confirm = () -> {
            hour.setInt(timeState.getHour());
            minute.setInt(timeState.getMinute());
            open.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        Checks.button(confirm, null, true, 0, new ScreenLambda((byte) 21), (UiComposer) composerArg);
        return Unit.INSTANCE;
    }
}
