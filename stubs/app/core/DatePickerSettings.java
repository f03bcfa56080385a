package app.core;

// Stand-in for Compose's DatePickerDefaults.
public final class DatePickerSettings {
    public static final EdgePadding INSETS = new EdgePadding(0, 0, 0, 0);
}
