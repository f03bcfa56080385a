package app.core;

// Stand-in for Compose's DatePickerState: the selected date (UTC midnight millis) and the display mode.
public final class DatePickerModel {
    public final MutableCell selected;
    public final MutableCell mode;

    public DatePickerModel(Long selectedMillis, PickerMode mode) {
        this.selected = new MutableCell(selectedMillis);
        this.mode = new MutableCell(mode);
    }

    public Long getSelectedDateMillis() {
        return (Long) selected.getValue();
    }
}
