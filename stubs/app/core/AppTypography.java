package app.core;

// Stand-in for the app theme's typography (Material Typography).
public class AppTypography {
    public final TextAppearance headline = new TextAppearance(22, true);
    public final TextAppearance title = new TextAppearance(18, true);
    public final TextAppearance body = new TextAppearance(15, false);
    public final TextAppearance bodySmall = new TextAppearance(13, false);
    public final TextAppearance label = new TextAppearance(14, true);
    public final TextAppearance titleStyle = title;
    public final TextAppearance captionStyle = bodySmall;
}
