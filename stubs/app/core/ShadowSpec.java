package app.core;

// Stand-in for androidx.activity's SystemBarStyle: the light and dark scrim colours of one bar.
public final class ShadowSpec {
    public final int lightScrim;
    public final int darkScrim;

    /**
     * The style argument is ignored, and scrim always picks by the night bits of uiMode rather
     * than by a dark-mode detector.
     */
    public ShadowSpec(int lightScrim, int darkScrim, ShadowStyle style) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
    }

    /** The scrim for the current night mode. */
    int scrim(android.content.res.Resources resources) {
        boolean dark = (resources.getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES;
        return dark ? darkScrim : lightScrim;
    }
}
