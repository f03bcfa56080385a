package app.core;

// Stand-in for Compose's key input of a modifier node.
public interface NodeKey {
}
