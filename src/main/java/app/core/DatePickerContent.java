/*
 * Shows one text field bound to the model's selected date. The date is formatted and parsed with a
 * strict UTC yyyy-MM-dd format.
 */
package app.core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The date dialog's body: a yyyy-MM-dd field; a valid date becomes the selection at UTC midnight.
public final class DatePickerContent implements ScopedComposable {
    public final DatePickerModel state;

    public DatePickerContent(DatePickerModel state, byte kind) {
        this.state = state;
    }

    /**
     * A new format is built on every call, so no SimpleDateFormat instance is shared. UTC with
     * non-lenient parsing rejects impossible days such as a 30th of February and maps a valid day
     * to its UTC midnight.
     */
    static SimpleDateFormat utcFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        return format;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        Long selected = state.getSelectedDateMillis();
        // Each edit is trimmed and parsed. Text that does not parse leaves the stored selection
        // unchanged.
        Function1 onChange = value -> {
            try {
                state.selected.setValue(utcFormat().parse(((String) value).trim()).getTime());
            } catch (ParseException ignored) {
            }
            return Unit.INSTANCE;
        };
        // The field shows the selection formatted again, or an empty string when nothing is
        // selected.
        MathHelper.textField(selected == null ? "" : utcFormat().format(new Date(selected)), onChange, SizeModifiers.FILL_MAX_WIDTH, false, null, new TextContent("Date (yyyy-MM-dd)"), null, null,
                null, false, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
