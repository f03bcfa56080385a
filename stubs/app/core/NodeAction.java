package app.core;

// Stand-in for Compose's node update callback under a second name.
public final class NodeAction extends NodeCallback {
}
