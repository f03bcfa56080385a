package app.core;

// Stand-in for Compose's Modifier.Node.
public class ModifierNode {
}
