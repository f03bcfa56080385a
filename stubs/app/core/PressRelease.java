package app.core;

// Stand-in for Compose's PressInteraction.Release.
public final class PressRelease implements Interaction {
}
