package app.core;

// Stand-in for Compose's Text under its shortened name.
public final class jy1 {
    public static void b(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, UiComposer composer, int changed, int changed1, int defaults) {
        composer.text(text, modifier, color, style, maxLines);
    }
}
