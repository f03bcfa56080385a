package app.core;

// Stand-in for Compose's Modifier interface under its shortened name.
public interface xx0 {
}
