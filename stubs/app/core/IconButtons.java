package app.core;

// Stand-in for Compose's IconButton and FilledIconButton: a clickable row around the content.
public final class IconButtons {
    /**
     * Ignores enabled; Compose's IconButton takes no clicks when enabled is false.
     */
    public static void plain(int changed, int defaults, Object content, Object onClick, UiComposer composer, Object modifier, Object colors, Object shape, boolean enabled) {
        composer.container(ComposeNode.BUTTON, modifier, 0L, onClick, true, content);
    }

    public static void filled(int changed, int defaults, Object content, Object onClick, UiComposer composer, Object colors, Object modifier, Object shape, boolean enabled) {
        composer.container(ComposeNode.BUTTON, modifier, 0L, onClick, true, content);
    }
}
