package app.core;

import kotlin.Unit;

// Stand-in for a composable lambda that shows one fixed text.
public final class TextContent implements ScopedComposable {
    private final String text;

    TextContent(String text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((UiComposer) composer).text(text, null, 0L, null, 0);
        return Unit.INSTANCE;
    }
}
