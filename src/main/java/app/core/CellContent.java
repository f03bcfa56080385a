/*
 * Renders a cell's current value as caption text. Kinds 7 and 8 show a character counter in the
 * muted colour. Kind 9, and any other kind, shows the value itself. Only kind 9 uses the error
 * colour and 12 units of padding.
 */
package app.core;

import kotlin.Unit;

// Text from a cell: kind 7 the test title's length of 80, kind 8 the message's length of 300, kind 9 the error itself.
public final class CellContent implements ScopedComposable {
    public final MutableCell cell;
    public final byte kind;

    public CellContent(MutableCell cell, byte kind) {
        this.cell = cell;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        String value = String.valueOf(cell.getValue());
        // For example, kind 7 with "Hello" shows "5 / 80". The limits are only shown here, not
        // enforced.
        String text = kind == 7 ? value.length() + " / 80" : kind == 8 ? value.length() + " / 300" : value;
        TextLabel.render(text, kind == 9 ? PaddingKit.padding(null, 12.0F) : null, kind == 9 ? Theme.colors(composer).errorColor : Theme.colors(composer).mutedColor, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, Theme.typography(composer).captionStyle, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
