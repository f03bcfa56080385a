/*
 * A modifier element that creates KeyedModifierNode instances carrying its key and re-applies that
 * key on update. Equality compares keys by reference, while hashCode uses the key's own hashCode.
 */
package app.core;

final class NodeFactory extends ModifierNodeElement {
    public final NodeKey key;

    public NodeFactory(NodeKey key2) {
        this.key = key2;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof NodeFactory) && this.key == ((NodeFactory) other).key);
    }

    @Override
    public final ModifierNode create() {
        KeyedModifierNode node = new KeyedModifierNode();
        node.key = this.key;
        return node;
    }

    /**
     * An updated node gets the same key that create sets on new nodes.
     */
    @Override
    public final void update(ModifierNode node) {
        ((KeyedModifierNode) node).key = this.key;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if key is null.
        return this.key.hashCode();
    }
}
