package app.core;

// Stand-in for Compose's ScrollState (the host view scrolls).
public final class ScrollPosition {
}
