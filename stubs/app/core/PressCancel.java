package app.core;

// Stand-in for Compose's PressInteraction.Cancel.
public final class PressCancel implements Interaction {
}
