package app.core;

// Stand-in for Compose's animateColorAsState and BorderStroke, plus the Watch Label form's label and button contents.
public final class AnimationUtils {
    public static final ComposeLambda headerButtonContent = new ComposeLambda(0, true, new TextContent("Defaults"));
    public static final ComposeLambda applyButtonContent = new ComposeLambda(0, true, new TextContent("Apply"));
    public static final ComposeLambda labelFieldTitle = new ComposeLambda(0, true, new TextContent("Watch name"));
    public static final ComposeLambda labelFieldHint = new ComposeLambda(0, true, new TextContent("e.g. Redmi Watch 5 Lite"));
    public static final ComposeLambda firstFieldTitle = new ComposeLambda(0, true, new TextContent("Test title"));
    public static final ComposeLambda firstFieldHint = new ComposeLambda(0, true, new TextContent("Title shown on the watch"));
    public static final ComposeLambda secondFieldTitle = new ComposeLambda(0, true, new TextContent("Test message"));
    public static final ComposeLambda secondFieldHint = new ComposeLambda(0, true, new TextContent("Message shown on the watch"));
    public static final ComposeLambda secondaryButtonContent = new ComposeLambda(0, true, new TextContent("Save"));

    public static AnimatedColor animateColor(long color, UiComposer composer) {
        // Compose animates toward this colour, but here it is returned at once.
        return new AnimatedColor(color);
    }

    public static AnimatedColor resolveColor(long color, UiComposer composer) {
        return new AnimatedColor(color);
    }

    public static BorderLine stroke(float width, long color) {
        return new BorderLine(width, color);
    }

    /** Compose's default RectangleShape and Density, as LayerProperties reads them. */
    public static final LayerShape DEFAULT_SHAPE = new LayerShape();

    public static DensityProvider defaultDensity() {
        // This returns null, whereas Compose always provides a Density.
        return null;
    }

    /** Compose's detectDragGestures and withTimeoutOrNull on a pointer scope; no gestures are rebuilt. */
    public static Object detectDrag(androidx.compose.ui.input.pointer.PointerInputScope scope, PlainCallback onStart, SourceAction onEnd, PlainHandler onCancel, SourceUpdate onDrag, kotlin.coroutines.Continuation continuation) {
        return null;
    }

    public static Object withTimeout(PointerInputScope scope, long timeoutMillis, Object block) {
        // The block never runs here, whereas withTimeoutOrNull runs it and gives null only on
        // timeout.
        return null;
    }
}
