package app.core;

// Stand-in for Compose's DatePickerDialog (drawn over the content).
public final class ActionSheet {
    public static void datePickerDialog(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object shape, Object elevation, Object colors, Object content, UiComposer composer,
            int changed) {
        // Modifier, shape, elevation and colours are ignored here, unlike in Compose.
        composer.overlay(onDismiss, new DialogContent(null, null, content, dismissButton, confirmButton));
    }
}
