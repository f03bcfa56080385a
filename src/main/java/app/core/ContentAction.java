/*
 * A composable lambda that, for either kind, shows the label of the stored VibrationPattern
 * through TextLabel.text. When the composer reports that nothing needs to run, it skips the group
 * instead.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentAction implements Function2<Object, Object, Object> {
    public final VibrationPattern block;
    public final byte kind;

    public ContentAction(VibrationPattern composableBlock, byte b2) {
        this.kind = b2;
        this.block = composableBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument must be a boxed Integer of changed flags; any other type
                // makes this cast throw.
                int iIntValue = ((Integer) obj2).intValue();
                // The changed int is tested on its low bit and on whether its two low bits differ
                // from 2; when shouldExecute returns false, skipToGroupEnd runs instead of drawing.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    TextLabel.text(this.block.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                // Returns Unit because the function is used only for the UI it emits.
                return Unit.INSTANCE;
            // This branch repeats case 0 exactly, so every kind other than 0 draws the same text.
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    TextLabel.text(this.block.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
