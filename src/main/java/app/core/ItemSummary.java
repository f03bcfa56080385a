/*
 * Renders one line of default-styled text that quotes item.title between typographic quotes. An
 * empty title shows as an empty pair of quotes.
 */
package app.core;

import kotlin.Unit;

// The delete dialog's text naming the reminder.
public final class ItemSummary implements ScopedComposable {
    public final BuzzItem item;

    public ItemSummary(BuzzItem item, byte kind) {
        this.item = item;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TextLabel.text("\u201C" + item.title + "\u201D will be removed and its alarm cancelled.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
