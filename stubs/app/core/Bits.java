package app.core;

// Stand-in for MaterialTheme's colour accessor under a second name.
public final class Bits {
    public static ColorPalette colors(UiComposer composer) {
        return Theme.colors(composer);
    }
}
