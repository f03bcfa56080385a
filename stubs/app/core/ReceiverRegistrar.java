package app.core;

// Stand-in for Compose's Surface, Card and AnimatedVisibility (shown or not, no animation).
public final class ReceiverRegistrar {
    public static void surface(Object modifier, Object shape, Object color, Object contentColor, Object border, Object content, UiComposer composer, int changed, int defaults) {
        Surfaces.surface(modifier, shape, color, contentColor, border, content, composer, changed, defaults);
    }

    public static void render(Object modifier, Object shape, Object color, Object contentColor, Object border, Object content, UiComposer composer, int changed, int defaults) {
        Surfaces.surface(modifier, shape, color, contentColor, border, content, composer, changed, defaults);
    }

    public static void card(Object modifier, Object shape, Object content, UiComposer composer, int changed) {
        composer.container(ComposeNode.COLUMN, modifier, AppColors.LIGHT.cardColor, null, true, content);
    }

    public static void button(boolean visible, Object modifier, Object enter, Object exit, Object label, Object content, UiComposer composer, int changed) {
        if (visible) {
            UiComposer.call(content, composer);
        }
    }
}
