package app.core;

// Stand-in for Compose's DatePickerDefaults year range and display mode.
public final class DateDefaults {
    public static final YearSpan YEAR_SPAN = new YearSpan();
    public static final PickerMode PICKER_MODE = new PickerMode();
}
