/*
 * Holds the twelve form cells that ReminderBody, ReminderPager and PageState all receive, so
 * filling, editing and resetting act on the same state. resetForm hands every cell to
 * ReminderUi.resetDefaults in one call. The fields are package-private, so the subclasses' lambdas
 * read them directly.
 */
package app.core;

// The editing form's saveable cells, shared by the lambdas that read or reset them.
abstract class ReminderForm {
    final MutableCell editingId, title, message, enabled, frequency, date, flag, vibration, extra;
    final MutableIntState hour, minute, weekdays;

    ReminderForm(MutableCell editingId, MutableCell title, MutableCell message, MutableCell enabled, MutableCell frequency, MutableIntState hour, MutableIntState minute, MutableCell date,
            MutableIntState weekdays, MutableCell flag, MutableCell vibration, MutableCell extra) {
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

    final void resetForm() {
        ReminderUi.resetDefaults(editingId, title, message, enabled, frequency, hour, minute, date, weekdays, flag, vibration, extra);
    }
}
