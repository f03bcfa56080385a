package app.core;

// Stand-in for Compose's TimePickerDefaults.
public final class TimePickerSettings {
    public static final TimePickerTheme DEFAULTS = new TimePickerTheme();
}
