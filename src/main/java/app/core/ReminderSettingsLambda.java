/*
 * Called by ReminderPager's Save with the values read at tap time; an id of 0 stands for a new
 * reminder.
 */
package app.core;

// The editing sheet's Save: hands the form to the app; closeSheet is cleared when the save succeeds.
public interface ReminderSettingsLambda {
    void save(long id, String title, String description, boolean enabled, Frequency frequency, int hour, int minute, Long dateMillis, int daysMask, boolean vibrate, VibrationPattern pattern,
            MutableCell closeSheet);
}
