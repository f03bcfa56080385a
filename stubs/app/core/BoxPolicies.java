package app.core;

// Stand-in for Compose's box measure policy.
public final class BoxPolicies {
    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        // Alignment and propagateMinConstraints are ignored, unlike Compose's box policy.
        return new MeasurePolicy(ComposeNode.BOX);
    }
}
