package app.core;

import android.view.ViewGroup;

// Stand-in for Compose's activity defaults (content layout params) and the locals' defaults.
public final class ComposeDefaults {
    public static final ViewGroup.LayoutParams DEFAULT_LAYOUT_PARAMS = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    static Object localDefault(Object key) {
        if (key == CompositionKey.COLORS) {
            return AppColors.LIGHT;
        } else if (key == CompositionKey.TYPOGRAPHY) {
            return TextStyles.DEFAULT;
        } else if (key == CompositionKey.CONFIGURATION) {
            // Compose throws for an unprovided LocalConfiguration; this reads the composing
            // view's.
            return ComposeView.composing.getResources().getConfiguration();
        }
        return null;
    }
}
