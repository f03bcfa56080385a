package app.core;

// Stand-in for the app theme's colour CompositionLocal under a second name.
public final class ColorKeys {
    public static final CompositionKey LOCAL = CompositionKey.COLORS;
    public static final CompositionKey LOCAL_COLORS = CompositionKey.COLORS;
}
