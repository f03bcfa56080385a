package app.core;

final class NodeFactory extends by0 {
    public final pc0 key;

    public NodeFactory(pc0 key2) {
        this.key = key2;
    }

    @Override
    public final boolean equals(Object other) {
        // Keys are compared by identity, so distinct but equal keys make unequal factories.
        return this == other || ((other instanceof NodeFactory) && this.key == ((NodeFactory) other).key);
    }

    @Override
    public final wx0 f() {
        mn0 node = new mn0();
        node.s = this.key;
        return node;
    }

    /**
     * An updated node gets the same key that f sets on new nodes.
     */
    @Override
    public final void g(wx0 node) {
        ((mn0) node).s = this.key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
