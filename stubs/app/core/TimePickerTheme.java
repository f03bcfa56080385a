package app.core;

// Stand-in for Compose's TimePickerDefaults colours.
public final class TimePickerTheme {
}
