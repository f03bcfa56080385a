package app.core;

// Stand-in for Compose's DragInteraction.Start.
public final class DragStart implements Interaction {
}
