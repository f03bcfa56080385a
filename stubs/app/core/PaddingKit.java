package app.core;

// Stand-in for Compose's padding modifiers, and the delete icon.
public final class PaddingKit {
    public static ViewModifier padding(Object modifier, float all) {
        return Modifier.padding(modifier, all, all, all, all);
    }

    /** Zero sides that the defaults mask marks as unset stay zero, as the callers pass them. */
    public static ViewModifier paddingEdges(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return Modifier.padding(modifier, start, top, end, bottom);
    }

    public static ViewModifier paddingSymmetric(Object modifier, float horizontal, float vertical, int defaults) {
        return Modifier.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static VectorIcon deleteIcon() {
        return VectorIcon.named("Rounded.Delete");
    }
}
