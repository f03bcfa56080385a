package app.core;

// Stand-in for the app theme's typography CompositionLocal under a second name.
public final class TypographyKeys {
    public static final CompositionKey LOCAL = CompositionKey.TYPOGRAPHY;
}
