package app.core;

// Stand-in for MaterialTheme: provides the colours and typography to its content.
public final class AppTheme {
    public static void provide(AppColors colors, AppShapes shapes, AppTypography typography, Object content, UiComposer composer, int changed) {
        // Shapes are not provided here, unlike MaterialTheme.
        java.util.Map<Object, Object> values = new java.util.HashMap<>();
        values.put(CompositionKey.COLORS, colors);
        values.put(CompositionKey.TYPOGRAPHY, typography);
        composer.provide(values, content);
    }
}
