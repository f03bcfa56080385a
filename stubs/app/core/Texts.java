package app.core;

// Stand-in for Compose's Text under a third name: TextLabel's.
public final class Texts extends TextLabel {
}
