package app.core;

// Stand-in for the list item dimensions.
public final class Dimens {
    public static final float rowHeight = 48.0F;
    public static final float verticalGap = 4.0F;
}
