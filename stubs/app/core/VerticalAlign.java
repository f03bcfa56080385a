package app.core;

// Stand-in for Compose's Alignment.Vertical.
public class VerticalAlign {
}
