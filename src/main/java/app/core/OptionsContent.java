/*
 * Draws the test vibration card inside a column: a switch bound to vibrate, then one row holding a
 * chip for each VibrationPattern followed by the test button. Chips report a choice through
 * onPattern, while the highlight follows the pattern passed in. The test button writes that
 * pattern into testing, and any non-null value in testing disables the button.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The test vibration card: its switch, the strength choices, and Test Buzz (the phone's own vibration, busy while detailState is set).
public final class OptionsContent implements ScopedComposable {
    public final MutableCell vibrate;
    public final VibrationPattern pattern;
    public final Function1 onPattern;
    public final MutableCell testing;

    public OptionsContent(MutableCell vibrate, VibrationPattern pattern, Function1 onPattern, MutableCell testing, byte kind) {
        this.vibrate = vibrate;
        this.pattern = pattern;
        this.onPattern = onPattern;
        this.testing = testing;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        AppColors colors = Theme.colors(composer);
        composer.open(ComposeNode.COLUMN, PaddingKit.padding(SizeModifiers.FILL_MAX_WIDTH, 12.0F));
        Toggles.toggle(ComposeNode.SWITCH, "Test vibration", (Boolean) vibrate.getValue(), true, (Function1) value -> {
            vibrate.setValue(value);
            return Unit.INSTANCE;
        }, composer);
        composer.open(ComposeNode.ROW, null);
        for (VibrationPattern entry : VibrationPattern.ENTRIES) {
            // The ordinal keys each chip's group, so each chip keeps its identity when the entries
            // are drawn again.
            composer.startReplaceableGroup(entry.ordinal());
            Bounds choose = () -> onPattern.invoke(entry);
            composer.container(ComposeNode.BUTTON, Modifier.padding(null, 0, 0, 6, 0), entry == pattern ? colors.accentContainer : colors.inactiveContainer, choose, true,
                    new ContentAction(entry, (byte) 1));
            composer.endReplaceableGroup(false);
        }
        // This card never clears testing, so the button stays disabled until something else sets
        // it back to null.
        boolean busy = testing.getValue() != null;
        Bounds test = () -> {
            testing.setValue(pattern);
            return Unit.INSTANCE;
        };
        Checks.button(test, null, !busy, 0, new TestActionContent((byte) 0, busy), composer);
        // Closes the row first, then the column.
        composer.end(true);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
