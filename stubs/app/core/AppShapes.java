package app.core;

// Stand-in for the app theme's shapes (Material Shapes).
public final class AppShapes {
    public static final AppShapes DEFAULT = new AppShapes();
}
