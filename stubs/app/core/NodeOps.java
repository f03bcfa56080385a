package app.core;

// Stand-in for Compose's ComposeUiNode constructor and setters.
public final class NodeOps {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor();
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(NodeSetter.POLICY);
    /**
     * NodeSetter.apply ignores it; Compose's setter sets the locals.
     */
    public static final NodeSetter SET_LOCALS = new NodeSetter(NodeSetter.OTHER);
    public static final NodeSetter SET_HASH = new NodeSetter(NodeSetter.OTHER);
    public static final NodeCallback HASH_CALLBACK = new NodeCallback();
    public static final NodeSetter SET_MODIFIER = new NodeSetter(NodeSetter.MODIFIER);
}
