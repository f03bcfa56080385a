package app.core;

// Stand-in for Compose's TimePickerState: the hour and minute being picked.
public final class PercentSize {
    public final MutableIntState hourCell;
    public final MutableIntState minuteCell;

    /**
     * is24Hour is dropped, while Compose's TimePickerState keeps it as is24hour.
     */
    public PercentSize(int hour, int minute, boolean is24Hour) {
        this.hourCell = new MutableIntState(hour);
        this.minuteCell = new MutableIntState(minute);
    }

    public int getHour() {
        return hourCell.getInt();
    }

    public int getMinute() {
        return minuteCell.getInt();
    }
}
