package app.core;

// Stand-in for Compose's ComposeUiNode constructor and setters under a fourth name.
public final class UiNode {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory(null);
    public static final NodeSetter SET_MEASURE_POLICY = NodeOps.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeOps.SET_LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeOps.SET_HASH;
    public static final NodeCallback ATTACH = NodeOps.HASH_CALLBACK;
    public static final NodeSetter SET_MODIFIER = NodeOps.SET_MODIFIER;
}
