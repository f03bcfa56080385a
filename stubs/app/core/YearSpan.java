package app.core;

// Stand-in for Compose's DatePickerDefaults.YearRange.
public final class YearSpan {
}
