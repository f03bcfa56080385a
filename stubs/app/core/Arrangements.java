package app.core;

// Stand-in for Compose's Arrangement constants.
public final class Arrangements {
    public static final VerticalArrangement TOP = new VerticalArrangement();
    public static final Spacing SPACE_BETWEEN = new Spacing();
    public static final Spacing spaceBetween = SPACE_BETWEEN;
}
