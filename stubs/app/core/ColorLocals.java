package app.core;

// Stand-in for the app theme's colour CompositionLocal.
public final class ColorLocals {
    public static final LocalKey KEY = CompositionKey.COLORS;
    public static final LocalKey current = KEY;
}
