package app.core;

// Stand-in for Compose's background modifier, plus the screen's cached icons and empty-state badge content.
public final class UiHelpers {
    public static VectorIcon addIcon;
    public static VectorIcon backupIcon;
    public static final ComposeLambda emptyBadgeContent = new ComposeLambda(0, true, new BadgeIcon("Buzz"));

    /**
     * Ignores shape, which Compose's background paints within.
     */
    public static ViewModifier background(Object modifier, long color, Object shape) {
        return Modifier.then(modifier, Modifier.BACKGROUND, color);
    }
}
