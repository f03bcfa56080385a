package app.core;

// Stand-in for a Compose modifier node holding its key.
public class KeyedModifierNode extends ModifierNode {
    public NodeKey key;
}
