package app.core;

import kotlin.Unit;

// Stand-in for a composable lambda that shows one icon (a placeholder shape with its description).
public final class BadgeIcon implements ScopedComposable {
    private final String description;
    private final long color;

    BadgeIcon(String description) {
        this(description, 0L);
    }

    BadgeIcon(String description, long color) {
        this.description = description;
        this.color = color;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((UiComposer) composer).icon(null, description, Sizing.size(null, 24), color);
        return Unit.INSTANCE;
    }
}
