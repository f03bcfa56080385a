package app.core;

// Stand-in for Compose's Text under a third name.
public final class Texts {
    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, UiComposer composer, int changed, int changed1, int defaults) {
        composer.text(text, modifier, color, style, maxLines);
    }
}
