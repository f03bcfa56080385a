/*
 * Renders two numeric text fields bound to the picker state's hour and minute cells; each field
 * accepts only whole numbers within its range.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The time dialog's body: hour and minute fields (a typed value out of range is ignored).
public final class TimePickerContent implements ScopedComposable {
    public final PercentSize state;

    public TimePickerContent(PercentSize state, byte kind) {
        this.state = state;
    }

    static void numberField(String label, MutableIntState cell, int max, UiComposer composer) {
        Function1 onChange = value -> {
            try {
                // Surrounding spaces are trimmed before parsing. Empty or non-numeric text throws,
                // the exception is swallowed, and the cell keeps its previous value.
                int parsed = Integer.parseInt(((String) value).trim());
                // Example with max 23: "7" sets 7, while "24" or "-1" leave the cell unchanged.
                if (parsed >= 0 && parsed <= max) {
                    cell.setInt(parsed);
                }
            } catch (NumberFormatException ignored) {
            }
            return Unit.INSTANCE;
        };
        // The field shows the cell's value, so rejected input gives way to the last accepted
        // number when the field redraws.
        MathHelper.textField(String.valueOf(cell.getInt()), onChange, SizeModifiers.FILL_MAX_WIDTH, false, null, new TextContent(label), null, null, null, false, null, null, null, true, 1, 1, null, null,
                composer, 0, 0, 0);
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        numberField("Hour (0-23)", state.hourCell, 23, composer);
        numberField("Minute (0-59)", state.minuteCell, 59, composer);
        return Unit.INSTANCE;
    }
}
