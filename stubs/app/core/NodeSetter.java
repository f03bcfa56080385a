package app.core;

// Stand-in for Compose's node property setters; only the measure policy and the modifier reach the Android view.
public class NodeSetter {
    static final int POLICY = 1, MODIFIER = 2, OTHER = 0;
    final int property;

    NodeSetter(int property) {
        this.property = property;
    }

    /** Applies value to the node the composer has open. */
    static void apply(UiComposer composer, Object value, NodeSetter setter) {
        ComposeNode node = composer.node();
        if (setter.property == POLICY && value instanceof MeasurePolicy) {
            node.kind = ((MeasurePolicy) value).kind;
        } else if (setter.property == MODIFIER && value instanceof Modifier) {
            node.modifier = (Modifier) value;
        }
    }
}
