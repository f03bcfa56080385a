package app.core;

// Stand-in for MaterialTheme's colour and typography accessors.
public final class Theme {
    public static ColorPalette colors(UiComposer composer) {
        return (ColorPalette) composer.consume(CompositionKey.COLORS);
    }

    public static TextStyles typography(UiComposer composer) {
        return (TextStyles) composer.consume(CompositionKey.TYPOGRAPHY);
    }
}
