/*
 * Serves as the editing sheet's Cancel action. produce hides the sheet by clearing both sheet
 * cells, then restores every form cell through resetForm. The next open therefore starts from the
 * defaults unless an edit fills the cells again.
 */
package app.core;

import kotlin.Unit;

// Closes the editing sheet and resets the form.
public final class PageState extends ReminderForm implements Bounds {
    private final MutableCell sheetFlag, sheetOpen;

    public PageState(MutableCell sheetFlag, MutableCell sheetOpen, MutableCell editingId, MutableCell title, MutableCell message, MutableCell enabled, MutableCell frequency, MutableIntState hour,
            MutableIntState minute, MutableCell date, MutableIntState weekdays, MutableCell flag, MutableCell vibration, MutableCell extra, byte kind) {
        super(editingId, title, message, enabled, frequency, hour, minute, date, weekdays, flag, vibration, extra);
        this.sheetFlag = sheetFlag;
        this.sheetOpen = sheetOpen;
    }

    @Override
    public Object produce() {
        sheetOpen.setValue(Boolean.FALSE);
        sheetFlag.setValue(Boolean.FALSE);
        resetForm();
        return Unit.INSTANCE;
    }
}
