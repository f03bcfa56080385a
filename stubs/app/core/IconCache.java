package app.core;

// Stand-in for the material icons' lazily built ImageVector fields.
public final class IconCache {
    public static VectorIcon restoreIcon;
}
