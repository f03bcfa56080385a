package app.core;

// Stand-in for the app theme's typography CompositionLocal.
public final class TypeLocals {
    public static final LocalKey KEY = CompositionKey.TYPOGRAPHY;
}
