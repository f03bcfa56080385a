package app.core;

// Stand-in for Compose's size modifiers (fillMaxWidth, size, height, width, widthIn).
public final class Sizing {
    public static ViewModifier size(Object modifier, float size) {
        return Modifier.then(modifier, Modifier.SIZE, null, size);
    }

    public static ViewModifier widthOf(float width) {
        return Modifier.then(null, Modifier.WIDTH, null, width);
    }

    public static ViewModifier fillWidth(Object modifier, float fraction) {
        return Modifier.then(modifier, Modifier.FILL_WIDTH, null, fraction);
    }

    public static ViewModifier height(Object modifier, float height) {
        return Modifier.then(modifier, Modifier.HEIGHT, null, height);
    }

    /**
     * Takes only a maximum width; Compose's widthIn also takes a minimum.
     */
    public static ViewModifier constrain(Object modifier, float maxWidth) {
        return Modifier.then(modifier, Modifier.NONE, null, maxWidth);
    }
}
