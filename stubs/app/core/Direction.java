// Stand-in for Compose's LayoutDirection (Direction): its two values.
package app.core;

public enum Direction {
    Ltr,
    Rtl
}
