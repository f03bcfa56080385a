package app.core;

// Stand-in for the material icons' lazily built ImageVector fields.
public final class IconHolder {
    public static VectorIcon keyboardArrowLeft;
    public static VectorIcon shield;
}
