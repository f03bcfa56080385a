package app.core;

// Stand-in for the app theme's colours under a second name.
public final class ColorPalette extends AppColors {
}
