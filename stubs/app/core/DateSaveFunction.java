package app.core;

// Stand-in for the save half of Compose's DatePickerState Saver.
public final class DateSaveFunction {
    public DateSaveFunction(byte kind) {
    }
}
