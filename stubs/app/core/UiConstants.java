package app.core;

// Stand-in for Compose's Alignment constants under a second name.
public final class UiConstants {
    public static final HorizontalAlign alignStart = Alignments.START;
    public static final VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
    public static final VerticalAlignment alignTop = new VerticalAlignment();

    /** Compose's composition local that ScreenController observes; nothing is observed. */
    public static final Object observedLocal = null;
}
