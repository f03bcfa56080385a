/*
 * Bounds factory whose produce builds a new DatePickerModel from initial and mode each time it is
 * called. initial may be null.
 */
package app.core;

import java.util.Locale;

// Creates the date dialog's state from the form's date (or today).
public final class DatePickerInit implements Bounds {
    public final Long initial;
    public final PickerMode mode;

    public DatePickerInit(Long initial, Long displayed, YearSpan years, PickerMode mode, Locale locale) {
        this.initial = initial;
        this.mode = mode;
    }

    @Override
    public Object produce() {
        return new DatePickerModel(initial, mode);
    }
}
