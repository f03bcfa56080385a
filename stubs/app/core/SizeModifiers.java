package app.core;

// Stand-in for Compose's size modifiers under a second name.
public final class SizeModifiers {
    public static final ViewModifier FILL_MAX_WIDTH = Sizing.fillWidth(null, 1.0F);

    public static ViewModifier fillMaxWidth(Object modifier, float fraction) {
        return Sizing.fillWidth(modifier, fraction);
    }

    public static ViewModifier maxWidth(Object modifier, float maxWidth) {
        return Sizing.constrain(modifier, maxWidth);
    }

    public static ViewModifier height(Object modifier, float height) {
        return Sizing.height(modifier, height);
    }

    public static ViewModifier size(Object modifier, float size) {
        return Sizing.size(modifier, size);
    }

    /**
     * Takes no modifier to chain onto, unlike Compose's Modifier.width.
     */
    public static ViewModifier width(float width) {
        return Sizing.widthOf(width);
    }
}
