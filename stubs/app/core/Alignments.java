package app.core;

// Stand-in for Compose's Alignment constants.
public final class Alignments {
    public static final HorizontalAlign CENTER_HORIZONTALLY = new HorizontalAlign();
    public static final HorizontalAlign START = new HorizontalAlign();
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment();
    /**
     * CENTER is a plain Object here, not an Alignment as in Compose.
     */
    public static final Object CENTER = new Object();
}
