package app.core;

// Stand-in for the app theme's colours (Material ColorScheme), ARGB in longs; one light palette.
// onAccent is dark, so it reads on the pale accentContainer (About's header) and on the mid accent.
public class AppColors {
    public static final ColorPalette LIGHT = new ColorPalette();

    public final long primary = 0xFF3F51B5L, onAccent = 0xFF141A46L, accent = 0xFF5C6BC0L;
    public final long accentContainer = 0xFFDDE1FFL, activeContainer = 0xFFE6F4EAL, inactiveContainer = 0xFFEEEEEEL;
    public final long cardColor = 0xFFFFFFFFL, containerColor = 0xFFF5F5FAL, panelColor = 0xFFF0F0F5L;
    public final long noticeColor = 0xFFFFF3CDL, errorPanelColor = 0xFFFDE2E1L, errorColor = 0xFFB3261EL;
    public final long headingColor = 0xFF1B1B1FL, titleColor = headingColor, primaryText = headingColor;
    public final long mutedColor = 0xFF5F5F66L, secondaryText = mutedColor, iconTint = primary, outline = 0xFF79747EL;
    public final long disabledColor = 0xFFD0D0D0L, background = 0xFFFAFAFCL;
}
