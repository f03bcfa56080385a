package app.core;

// Stand-in for Compose's Text: a TextView with the text, colour, size and line limit.
public class TextLabel {
    /**
     * fontSize, fontWeight, textAlign, overflow and minLines are ignored, and only style sets size
     * and weight.
     */
    public static void render(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, UiComposer composer, int changed, int changed1, int defaults) {
        composer.text(text, modifier, color, style, maxLines);
    }

    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, UiComposer composer, int changed, int changed1, int defaults) {
        composer.text(text, modifier, color, style, maxLines);
    }
}
