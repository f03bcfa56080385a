package app.core;

// Stand-in for Compose's Alignment.Horizontal.
public class HorizontalAlign {
}
