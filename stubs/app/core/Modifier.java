package app.core;

// Stand-in for Compose's Modifier: a chain of plain elements (padding, size, weight, background,
// click) that ComposeNode applies to the Android view. Drawing-only elements are kept as NONE.
public class Modifier {
    static final int NONE = 0, PADDING = 1, FILL_WIDTH = 2, FILL_HEIGHT = 3, WEIGHT = 4, WIDTH = 5, HEIGHT = 6, SIZE = 7, BACKGROUND = 8, CLICK = 9;

    final Modifier prev;
    final int kind;
    final Object value;
    final float[] values;

    Modifier(Modifier prev, int kind, Object value, float... values) {
        this.prev = prev;
        this.kind = kind;
        this.value = value;
        this.values = values;
    }

    /** Adds one element after base (or after the empty modifier when base is not one). */
    static ViewModifier then(Object base, int kind, Object value, float... values) {
        return new ViewModifier(base instanceof Modifier ? (Modifier) base : null, kind, value, values);
    }

    static ViewModifier padding(Object base, float start, float top, float end, float bottom) {
        return then(base, PADDING, null, start, top, end, bottom);
    }
}
