package app.core;

// Stand-in for Compose's rememberScrollState and ModalBottomSheet (drawn over the content), plus the Buzz Alerts contents.
public final class CoroutineLauncher {
    public static final ComposeLambda PILL_BUTTON_CONTENT = new ComposeLambda(0, true, new ScreenLambda((byte) 11));
    public static final ComposeLambda BUTTON_CONTENT = new ComposeLambda(0, true, new ScreenLambda((byte) 13));
    public static final ComposeLambda TIME_DIALOG_TITLE = new ComposeLambda(0, true, new TextContent("Select time"));
    public static final ComposeLambda ITEM_DIALOG_ICON = new ComposeLambda(0, true, new BadgeIcon("Delete"));
    public static final ComposeLambda ITEM_DIALOG_TITLE = new ComposeLambda(0, true, new TextContent("Delete buzz?"));

    public static ScrollPosition rememberScrollPosition(UiComposer composer) {
        // Kept only in the composer's remembered slot, whereas Compose's rememberScrollState uses
        // rememberSaveable, so its position also survives recreation.
        Object value = composer.rememberedValue();
        if (value == ComposerMarkers.EMPTY) {
            value = new ScrollPosition();
            composer.updateRemembered(value);
        }
        return (ScrollPosition) value;
    }

    public static void sheet(Object onDismiss, SheetOptions options, Object content, UiComposer composer, int changed) {
        composer.overlay(onDismiss, content);
    }

    /** kotlinx's launch as the pointer lambdas call it; no gestures are rebuilt, so nothing starts. */
    public static Object launch(kotlinx.coroutines.CoroutineScope scope, Object context, int start, Object block, int mask) {
        return null;
    }
}
