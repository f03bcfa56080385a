package app.core;

// Stand-in for a progress row (a spinner placeholder and its text) and the forward arrow icon.
public final class StatusWidgets {
    public static VectorIcon arrowForwardIcon() {
        return VectorIcon.named("AutoMirrored.Rounded.KeyboardArrowRight");
    }

    public static void statusRow(float size, int changed, int defaults, long color, long trackColor, String text, UiComposer composer, Object modifier) {
        ComposeNode row = composer.open(ComposeNode.ROW, modifier);
        composer.icon(null, "Progress", Sizing.size(null, size), color);
        if (text != null) {
            composer.text(text, null, 0L, null, 0);
        }
        composer.end(true);
    }
}
