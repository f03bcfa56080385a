package app.core;

// Stand-in for Compose's PressInteraction.Press.
public final class PressStart implements Interaction {
}
