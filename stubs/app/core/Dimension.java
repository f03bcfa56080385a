package app.core;

// Stand-in for Compose's Shape.
public class Dimension {
}
