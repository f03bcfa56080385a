package app.core;

// Stand-in for the app theme's typography under a second name.
public final class TextStyles extends AppTypography {
    public static final TextStyles DEFAULT = new TextStyles();
}
