package app.core;

// The Add button: resets the form to its defaults and opens the editing sheet.
public final class ReminderSetup implements Bounds {
    private final MutableCell editingId, title, message, enabled, frequency, date, flag, vibration, extra, sheetOpen;
    private final MutableIntState hour, minute, weekdays;

    public ReminderSetup(MutableCell editingId, MutableCell title, MutableCell message, MutableCell enabled, MutableCell frequency, MutableIntState hour, MutableIntState minute, MutableCell date,
            MutableIntState weekdays, MutableCell flag, MutableCell vibration, MutableCell extra, MutableCell sheetOpen) {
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
        this.sheetOpen = sheetOpen;
    }

    @Override
    public Object produce() {
        ReminderUi.resetDefaults(editingId, title, message, enabled, frequency, hour, minute, date, weekdays, flag, vibration, extra);
        sheetOpen.setValue(Boolean.TRUE);
        return VoidResult.INSTANCE;
    }
}
