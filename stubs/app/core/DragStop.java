package app.core;

// Stand-in for Compose's DragInteraction.Stop.
public final class DragStop implements Interaction {
}
