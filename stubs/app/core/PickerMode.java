package app.core;

// Stand-in for Compose's DisplayMode.
public final class PickerMode {
}
