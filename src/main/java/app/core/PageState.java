package app.core;

// Closes the editing sheet and resets the form.
public final class PageState implements Bounds {
    private final MutableCell sheetFlag, sheetOpen, editingId, title, message, enabled, frequency, date, flag, vibration, extra;
    private final MutableIntState hour, minute, weekdays;

    public PageState(MutableCell sheetFlag, MutableCell sheetOpen, MutableCell editingId, MutableCell title, MutableCell message, MutableCell enabled, MutableCell frequency, MutableIntState hour,
            MutableIntState minute, MutableCell date, MutableIntState weekdays, MutableCell flag, MutableCell vibration, MutableCell extra, byte kind) {
        this.sheetFlag = sheetFlag;
        this.sheetOpen = sheetOpen;
        this.editingId = editingId;
        this.title = title;
        this.message = message;
        this.enabled = enabled;
        this.frequency = frequency;
        this.hour = hour;
        this.minute = minute;
        this.date = date;
        this.weekdays = weekdays;
        this.flag = flag;
        this.vibration = vibration;
        this.extra = extra;
    }

    @Override
    public Object produce() {
        sheetOpen.setValue(Boolean.FALSE);
        sheetFlag.setValue(Boolean.FALSE);
        ReminderUi.resetDefaults(editingId, title, message, enabled, frequency, hour, minute, date, weekdays, flag, vibration, extra);
        return VoidResult.INSTANCE;
    }
}
