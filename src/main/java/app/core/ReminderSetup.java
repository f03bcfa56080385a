/*
 * Handles the Add action: produce clears every form cell through the inherited resetForm, then
 * sets the shared sheet-open cell to true, so the sheet appears on default values.
 */
package app.core;

import kotlin.Unit;

// The Add button: resets the form to its defaults and opens the editing sheet.
public final class ReminderSetup extends ReminderForm implements Bounds {
    private final MutableCell sheetOpen;

    public ReminderSetup(MutableCell editingId, MutableCell title, MutableCell message, MutableCell enabled, MutableCell frequency, MutableIntState hour, MutableIntState minute, MutableCell date,
            MutableIntState weekdays, MutableCell flag, MutableCell vibration, MutableCell extra, MutableCell sheetOpen) {
        super(editingId, title, message, enabled, frequency, hour, minute, date, weekdays, flag, vibration, extra);
        this.sheetOpen = sheetOpen;
    }

    @Override
    public Object produce() {
        // Resetting comes first, so the sheet is opened on defaults rather than on the values of a
        // reminder edited earlier.
        resetForm();
        sheetOpen.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
