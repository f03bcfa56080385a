package app.core;

// Stand-in for Compose's node update callback.
public class NodeCallback extends NodeSetter {
    NodeCallback() {
        super(OTHER);
    }
}
