package app.core;

// Stand-in for Compose's Interaction.
public interface Interaction {
}
