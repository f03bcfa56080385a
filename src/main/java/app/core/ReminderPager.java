/*
 * Draws the editing sheet from top to bottom using the shared form cells and writes user input
 * straight back into them. The highlighted chips and the extra section that shows follow the
 * preset and pattern given to the constructor. Tapping a chip writes its key into frequency or
 * vibration. The time and date pickers are only requested, by setting timeDialogOpen or
 * dateDialogOpen. Cancel is a PageState built on the same cells. Save reads every cell at tap time
 * and hands the values to onSave, with sheetOpen as the cell to close.
 */
package app.core;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// The editing sheet: title, description, enabled, daily / days / date with the time and date pickers, weekdays, vibration and its strength, the last message, then Cancel and Save.
public final class ReminderPager extends ReminderForm implements ScopedComposable {
    private final MutableCell sheetOpen, sheetFlag, timeDialogOpen, dateDialogOpen;
    private final boolean allowEdit, showExtras;
    private final Frequency preset;
    private final VibrationPattern pattern;
    private final Function1 onTest;
    private final String label;
    private final ReminderSettingsLambda onSave;

    public ReminderPager(float screenHeight, ScrollPosition scroll, MutableCell sheetOpen, MutableCell editingId, MutableCell title, MutableCell message, MutableCell enabled, MutableCell frequency,
            MutableIntState hour, MutableIntState minute, MutableCell date, MutableIntState weekdays, MutableCell flag, MutableCell vibration, MutableCell extra, MutableCell sheetFlag,
            boolean allowEdit, Frequency preset, MutableCell timeDialogOpen, MutableCell dateDialogOpen, VibrationPattern pattern, Function1 onTest, boolean showExtras, String label, Function3 onUpdate,
            ReminderSettingsLambda onSave) {
        super(editingId, title, message, enabled, frequency, hour, minute, date, weekdays, flag, vibration, extra);
        this.sheetOpen = sheetOpen;
        this.sheetFlag = sheetFlag;
        this.allowEdit = allowEdit;
        this.preset = preset;
        this.timeDialogOpen = timeDialogOpen;
        this.dateDialogOpen = dateDialogOpen;
        this.pattern = pattern;
        this.onTest = onTest;
        this.showExtras = showExtras;
        this.label = label;
        this.onSave = onSave;
    }

    /**
     * Builds a click action that stores one fixed value; the chips and picker buttons use it.
     */
    private static Bounds set(MutableCell cell, Object value) {
        return () -> {
            cell.setValue(value);
            return Unit.INSTANCE;
        };
    }

    /**
     * Binds a text field to the cell: the field shows the cell's string and writes each change
     * back. The cell must hold a String, or the cast fails.
     */
    private static void field(String label, MutableCell cell, boolean singleLine, UiComposer composer) {
        Function1 onChange = value -> {
            cell.setValue(value);
            return Unit.INSTANCE;
        };
        MathHelper.textField((String) cell.getValue(), onChange, SizeModifiers.FILL_MAX_WIDTH, false, null, new TextContent(label), null, null, null, false, null, null, null, singleLine,
                singleLine ? 1 : 4, 1, null, null, composer, 0, 0, 0);
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        AppTypography type = (AppTypography) composer.consume(TypeLocals.KEY);
        AppColors colors = (AppColors) composer.consume(ColorLocals.KEY);
        // editingId must hold a non-null Long. A value of 0 means a new reminder and any other
        // value an edit, which here changes only the heading.
        boolean editing = (Long) editingId.getValue() != 0L;
        TextLabel.render(editing ? "Edit buzz" : "New buzz", null, colors.headingColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, type.headline, composer, 0, 0, 0);
        field("Title", title, true, composer);
        field("Description", message, false, composer);
        // enabled here, and flag further down, must hold non-null Booleans for these casts to
        // work.
        boolean on = (Boolean) enabled.getValue();
        Toggles.toggle(ComposeNode.SWITCH, "Enabled", on, true, (Function1) value -> {
            enabled.setValue(value);
            return Unit.INSTANCE;
        }, composer);

        composer.open(ComposeNode.ROW, Modifier.padding(null, 0, 8, 0, 8));
        for (Frequency entry : Frequency.ENTRIES) {
            composer.startReplaceableGroup(entry.ordinal());
            // Chips are keyed by ordinal, and the accent goes to preset, not to the value held in
            // frequency.
            ComposeNode choice = composer.container(ComposeNode.BUTTON, Modifier.padding(null, 0, 0, 6, 0), entry == preset ? colors.accentContainer : colors.inactiveContainer, set(frequency, entry.key), true,
                    new TextContent(entry.label));
            composer.endReplaceableGroup(false);
        }
        composer.end(true);

        composer.open(ComposeNode.ROW, null);
        // Locale.US keeps the digits ASCII, and %02d pads them: hour 7 and minute 5 show as Time
        // 07:05.
        TextLabel.render(String.format(Locale.US, "Time %02d:%02d", hour.getInt(), minute.getInt()), new WeightModifier(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, type.body, composer, 0,
                0, 0);
        Checks.button(set(timeDialogOpen, Boolean.TRUE), null, true, 0, new TextContent("Pick time"), composer);
        composer.end(true);

        // Groups 1 to 3 key the weekly, date and neither branches, so switching the frequency
        // swaps the section instead of reusing its slots. Branch 3 is empty but still opens and
        // closes its group.
        if (preset == Frequency.WEEKLY) {
            composer.startReplaceableGroup(1);
            composer.open(ComposeNode.ROW, null);
            int mask = weekdays.getInt();
            for (Object entry : ReminderUi.WEEKDAYS) {
                WeekdayEntry day = (WeekdayEntry) entry;
                composer.startReplaceableGroup(day.index);
                // Reaching index 4 ends the current row and opens another, so days before index 4
                // sit on the first row and the rest on the second. The end call after the loop
                // closes whichever row is open.
                if (day.index == 4) {
                    // The week goes on a second row so that every day fits.
                    composer.end(true);
                    composer.open(ComposeNode.ROW, null);
                }
                // A checkbox is checked when bit day.index of weekdays is set; index 2, for
                // example, tests 1 << 2 = 4.
                Toggles.toggle(ComposeNode.CHECKBOX, day.label, (mask & (1 << day.index)) != 0, true, new BitToggleAction(day.index, weekdays, (byte) 0), composer);
                composer.endReplaceableGroup(false);
            }
            composer.end(true);
            composer.endReplaceableGroup(false);
        } else if (preset == Frequency.SINGLE_DATE) {
            composer.startReplaceableGroup(2);
            composer.open(ComposeNode.ROW, null);
            // With no date chosen a placeholder shows; otherwise the millis are formatted with
            // DatePickerContent.utcFormat().
            Long picked = (Long) date.getValue();
            String dateText = picked == null ? "No date chosen" : "Date " + DatePickerContent.utcFormat().format(new java.util.Date(picked));
            TextLabel.render(dateText, new WeightModifier(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, type.body, composer, 0, 0, 0);
            Checks.button(set(dateDialogOpen, Boolean.TRUE), null, true, 0, new TextContent("Pick date"), composer);
            composer.end(true);
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(3);
            composer.endReplaceableGroup(false);
        }

        boolean vibrate = (Boolean) flag.getValue();
        Toggles.toggle(ComposeNode.SWITCH, "Vibrate", vibrate, true, (Function1) value -> {
            flag.setValue(value);
            return Unit.INSTANCE;
        }, composer);
        // The strength chips and the test button appear only while vibrate is on and showExtras
        // allows it. Groups 4 and 5 key the two cases.
        if (vibrate && showExtras) {
            composer.startReplaceableGroup(4);
            composer.open(ComposeNode.ROW, null);
            for (VibrationPattern entry : VibrationPattern.ENTRIES) {
                composer.startReplaceableGroup(entry.ordinal());
                composer.container(ComposeNode.BUTTON, Modifier.padding(null, 0, 0, 6, 0), entry == pattern ? colors.accentContainer : colors.inactiveContainer, set(vibration, entry.key), true, new ContentAction(entry, (byte) 0));
                composer.endReplaceableGroup(false);
            }
            // The test plays pattern, the value given to the constructor, not the value in the
            // vibration cell.
            Bounds test = () -> onTest.invoke(pattern);
            Checks.button(test, null, true, 0, new ScreenLambda((byte) 27), composer);
            composer.end(true);
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(5);
            composer.endReplaceableGroup(false);
        }

        // A non-null label shows in the error colour above the buttons.
        if (label != null) {
            TextLabel.render(label, Modifier.padding(null, 0, 8, 0, 0), colors.errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, type.bodySmall, composer, 0, 0, 0);
        }
        composer.open(ComposeNode.ROW, Modifier.padding(null, 0, 12, 0, 0));
        // Cancel clears both sheet cells and resets the form through PageState.
        Checks.button(new PageState(sheetFlag, sheetOpen, editingId, title, message, enabled, frequency, hour, minute, date, weekdays, flag, vibration, extra, (byte) 0), null, true, 0,
                new ScreenLambda((byte) 12), composer);
        Spacers.spacer(composer, Sizing.widthOf(8.0F));
        // Save reads the cells when it is tapped, so it sends what the user has typed, but the
        // frequency and the pattern come from preset and pattern. sheetOpen is passed along so the
        // receiver can close the sheet.
        Bounds save = () -> {
            onSave.save((Long) editingId.getValue(), (String) title.getValue(), (String) message.getValue(), (Boolean) enabled.getValue(), preset, hour.getInt(), minute.getInt(),
                    (Long) date.getValue(), weekdays.getInt(), (Boolean) flag.getValue(), pattern, sheetOpen);
            return Unit.INSTANCE;
        };
        // Save is disabled when allowEdit is false; Cancel is always enabled.
        Checks.button(save, null, allowEdit, 0, new TextContent("Save"), composer);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
