package app.core;

// Stand-in for the restore half of Compose's DatePickerState Saver.
public final class DateRestoreFunction {
    public DateRestoreFunction(PickerMode mode, java.util.Locale locale, byte kind) {
    }
}
