/*
 * Captures every argument of one ReminderSettingsScreen call so that the same call can be replayed
 * when that part of the screen is redrawn. invoke passes the stored values unchanged, together
 * with the composer it is given. Only the change flags differ from the original call.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Restarts ReminderUi.ReminderSettingsScreen with the arguments it was called with.
public final class ReminderSettingsRestart implements Function2<Object, Object, Object> {
    private final java.util.List reminders;
    private final int page, savedCount, changedFlags;
    private final boolean showProgress, allowEdit, showExtras;
    private final String label;
    private final ReminderSettingsLambda onSave;
    private final Function2 onToggle;
    private final Function1 onDelete, onTest, onPageChange;
    private final Function3 onUpdate;

    public ReminderSettingsRestart(java.util.List reminders, int page, int savedCount, boolean showProgress, boolean allowEdit, boolean showExtras, String label, ReminderSettingsLambda onSave,
            Function2 onToggle, Function1 onDelete, Function3 onUpdate, Function1 onTest, Function1 onPageChange, int changedFlags) {
        this.reminders = reminders;
        this.page = page;
        this.savedCount = savedCount;
        this.showProgress = showProgress;
        this.allowEdit = allowEdit;
        this.showExtras = showExtras;
        this.label = label;
        this.onSave = onSave;
        this.onToggle = onToggle;
        this.onDelete = onDelete;
        this.onUpdate = onUpdate;
        this.onTest = onTest;
        this.onPageChange = onPageChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is forced on at each replay: stored flags of 6 become 7, and flags that are
        // already odd stay as they are.
        ReminderUi.ReminderSettingsScreen(reminders, page, savedCount, showProgress, allowEdit, showExtras, label, onSave, onToggle, onDelete, onUpdate, onTest, onPageChange, (Composer) composer,
                changedFlags | 1);
        return Unit.INSTANCE;
    }
}
