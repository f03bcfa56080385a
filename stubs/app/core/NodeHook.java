package app.core;

// Stand-in for Compose's node update callback under a third name.
public final class NodeHook extends NodeCallback {
}
