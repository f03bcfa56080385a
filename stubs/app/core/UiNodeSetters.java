package app.core;

// Stand-in for Compose's ComposeUiNode constructor and setters under a second name.
public final class UiNodeSetters {
    public static final NodeConstructor CONSTRUCTOR = NodeOps.CONSTRUCTOR;
    public static final NodeSetter SET_MEASURE_POLICY = NodeOps.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCAL_MAP = NodeOps.SET_LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeOps.SET_HASH;
    public static final NodeAction APPLY_KEY_HASH = new NodeAction();
    public static final NodeSetter SET_MODIFIER = NodeOps.SET_MODIFIER;
}
