/*
 * Draws one reminder as a card through the composer's paired open and end calls. The outer column
 * holds a row with a weighted text column and the switch. The description follows when it is not
 * empty, then a row of three buttons. Each open is matched by an end(true) in reverse order. The
 * click handlers arrive from the caller as Bounds. The switch and all three buttons use allowEdit
 * as their enabled flag. summary() builds the card's second line from the item's schedule fields.
 */
package app.core;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// One reminder's card: title and schedule with its on/off switch, the description, then Edit, Delete and Buzz Now.
public final class BackdropLambda implements ScopedComposable {
    private final boolean enabled, allowEdit;
    private final Function1 onToggle;
    private final BuzzItem item;
    private final Bounds edit, delete, buzzNow;

    public BackdropLambda(boolean enabled, Function1 onToggle, BuzzItem item, boolean allowEdit, Bounds edit, Bounds delete, Bounds buzzNow) {
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.item = item;
        this.allowEdit = allowEdit;
        this.edit = edit;
        this.delete = delete;
        this.buzzNow = buzzNow;
    }

    /** For example "Daily at 09:00", "Mon, Fri at 07:30" or "On 2026-12-24 at 18:00". */
    static String summary(BuzzItem item) {
        // Fixed Locale.US with zero padding keeps the digits ASCII whatever the device locale. For
        // example, hour 9 and minute 5 give 09:05.
        String time = String.format(Locale.US, "%02d:%02d", item.hour, item.minute);
        String when;
        if (item.scheduleType == Frequency.WEEKLY) {
            StringBuilder days = new StringBuilder();
            for (Object entry : ReminderUi.WEEKDAYS) {
                WeekdayEntry day = (WeekdayEntry) entry;
                // Bit day.index of daysMask marks that weekday, and names are joined in WEEKDAYS
                // order. For example, a mask of 0b101 picks the entries with index 0 and 2. A mask
                // of 0 leaves when empty, so the result begins with " at ".
                if ((item.daysMask & (1 << day.index)) != 0) {
                    days.append(days.length() > 0 ? ", " : "").append(day.label);
                }
            }
            when = days.toString();
        } else if (item.scheduleType == Frequency.SINGLE_DATE) {
            // Formatted with the same UTC format DatePickerContent uses to store a picked date as
            // UTC midnight. That way the shown day matches the stored one.
            when = item.dateMillis == null ? "No date" : "On " + DatePickerContent.utcFormat().format(new java.util.Date(item.dateMillis));
        } else {
            when = "Daily";
        }
        // The vibration part is added only when vibration is on, after a bullet, with the
        // intensity's label in brackets.
        String vibration = item.vibrationEnabled ? " \u2022 Vibrates (" + item.vibrationIntensity.label + ")" : "";
        return when + " at " + time + vibration;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        AppTypography type = (AppTypography) composer.consume(TypeLocals.KEY);
        AppColors colors = (AppColors) composer.consume(ColorLocals.KEY);
        composer.open(ComposeNode.COLUMN, PaddingKit.padding(SizeModifiers.FILL_MAX_WIDTH, 14.0F));
        composer.open(ComposeNode.ROW, SizeModifiers.FILL_MAX_WIDTH);
        // Weight 1 with fill true gives this text column the row's spare width, pushing the switch
        // to the end of the row.
        composer.open(ComposeNode.COLUMN, new WeightModifier(1.0F, true));
        TextLabel.render(item.title, null, colors.titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, type.title, composer, 0, 0, 0);
        TextLabel.render(summary(item), null, colors.mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, type.bodySmall, composer, 0, 0, 0);
        // Closes the text column, so the switch is placed in the row beside it rather than under
        // the texts.
        composer.end(true);
        // The label follows the enabled argument rather than item.reminderEnabled, so the caller
        // decides the state shown.
        Toggles.toggle(ComposeNode.SWITCH, enabled ? "On" : "Paused", enabled, allowEdit, onToggle, composer);
        // Closes the title row before the description and buttons are placed in the outer column.
        composer.end(true);
        if (!item.description.isEmpty()) {
            TextLabel.render(item.description, null, colors.mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, type.body, composer, 0, 0, 0);
        }
        composer.open(ComposeNode.ROW, Modifier.padding(null, 0, 8, 0, 0));
        Checks.button(edit, null, allowEdit, 0, new TextContent("Edit"), composer);
        Spacers.spacer(composer, Sizing.widthOf(6.0F));
        Checks.button(delete, null, allowEdit, 0, new ScreenLambda((byte) 14), composer);
        Spacers.spacer(composer, Sizing.widthOf(6.0F));
        Checks.button(buzzNow, null, allowEdit, 0, new ScreenLambda((byte) 16), composer);
        // Closes the button row and then the outer card column. Dropping either end would leave
        // the composer's nesting unbalanced.
        composer.end(true);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
