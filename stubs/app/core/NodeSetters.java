package app.core;

// Stand-in for Compose's ComposeUiNode constructor and setters under a third name.
public final class NodeSetters {
    public static final NodeConstructor create = NodeOps.CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = NodeOps.SET_LOCALS;
    public static final NodeSetter setKeyHash = NodeOps.SET_HASH;
    public static final NodeHook keyHashHook = new NodeHook();
    public static final NodeSetter setModifier = NodeOps.SET_MODIFIER;
}
