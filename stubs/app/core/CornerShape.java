package app.core;

// Stand-in for Compose's CornerBasedShape.
public class CornerShape extends Dimension {
}
