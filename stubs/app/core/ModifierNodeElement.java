package app.core;

// Stand-in for Compose's ModifierNodeElement: create makes a node, update refreshes one.
public abstract class ModifierNodeElement {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
