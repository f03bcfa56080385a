/*
 * Draws the reminder list and wires each row's actions back to the screen's callbacks and form
 * cells. With no reminders it shows a single box whose content depends on showProgress. Otherwise
 * it draws a column of ReminderBackdrop rows separated by 10 dp spacers. Editing copies a reminder
 * into the shared ReminderForm cells and opens the sheet. Delete only records the item in
 * selectedItem, and the buzz-now action calls onUpdate with the item and the page.
 */
package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// The list card: the page's reminders, or the empty state when there are none.
public final class ReminderBody extends ReminderForm implements ScopedComposable {
    private final int page;
    private final List reminders;
    private final boolean showProgress, allowEdit;
    private final Function2 onToggle;
    private final Function3 onUpdate;
    private final MutableCell sheetOpen, selectedItem;

    public ReminderBody(ScrollPosition scroll, int page, List reminders, boolean showProgress, boolean allowEdit, Function2 onToggle, Function3 onUpdate, MutableCell editingId, MutableCell title,
            MutableCell message, MutableCell enabled, MutableCell frequency, MutableIntState hour, MutableIntState minute, MutableCell date, MutableIntState weekdays, MutableCell flag,
            MutableCell vibration, MutableCell extra, MutableCell sheetOpen, MutableCell selectedItem) {
        super(editingId, title, message, enabled, frequency, hour, minute, date, weekdays, flag, vibration, extra);
        this.page = page;
        this.reminders = reminders;
        this.showProgress = showProgress;
        this.allowEdit = allowEdit;
        this.onToggle = onToggle;
        this.onUpdate = onUpdate;
        this.sheetOpen = sheetOpen;
        this.selectedItem = selectedItem;
    }

    /** Fills the form from the reminder and opens the sheet on it. */
    private Object edit(BuzzItem item) {
        // editingId takes the item's id, which the sheet treats as an edit whenever it is not 0.
        // frequency and vibration take the enums' keys, not the enums themselves.
        editingId.setValue(item.id);
        title.setValue(item.title);
        message.setValue(item.description);
        enabled.setValue(item.reminderEnabled);
        frequency.setValue(item.scheduleType.key);
        hour.setInt(item.hour);
        minute.setInt(item.minute);
        date.setValue(item.dateMillis);
        weekdays.setInt(item.daysMask);
        flag.setValue(item.vibrationEnabled);
        vibration.setValue(item.vibrationIntensity.key);
        // extra is cleared on every open, so text from an earlier edit does not carry over.
        extra.setValue(null);
        sheetOpen.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Groups 1 and 2 give the empty layout and the filled layout separate identities.
        if (reminders.isEmpty()) {
            composer.startReplaceableGroup(1);
            // While the page loads it shows the progress row, else the empty state.
            composer.container(ComposeNode.BOX, SizeModifiers.FILL_MAX_WIDTH, 0L, null, true, new ScreenLambda(showProgress ? (byte) 20 : (byte) 17));
            composer.endReplaceableGroup(false);
            return Unit.INSTANCE;
        }
        composer.startReplaceableGroup(2);
        composer.open(ComposeNode.COLUMN, PaddingKit.padding(SizeModifiers.FILL_MAX_WIDTH, 12.0F));
        for (Object entry : reminders) {
            BuzzItem item = (BuzzItem) entry;
            // Each row's group is keyed by its id cast to int, so rows keep their state when the
            // list is reordered.
            composer.startReplaceableGroup((int) item.id);
            // Each lambda captures its own item, so a tap always acts on the row it came from.
            Function1 toggle = checked -> onToggle.invoke(item, checked);
            Bounds edit = () -> edit(item);
            Bounds delete = () -> {
                selectedItem.setValue(item);
                return Unit.INSTANCE;
            };
            Bounds buzzNow = () -> onUpdate.invoke(item, page, null);
            ReminderUi.ReminderBackdrop(item, allowEdit, toggle, edit, delete, buzzNow, ModifierDefaults.INSTANCE, composer, 0);
            // The spacer sits inside the row's group, so it is removed together with its row.
            Spacers.spacer(composer, SizeModifiers.height(ModifierDefaults.INSTANCE, 10.0F));
            composer.endReplaceableGroup(false);
        }
        composer.end(true);
        composer.endReplaceableGroup(false);
        return Unit.INSTANCE;
    }
}
