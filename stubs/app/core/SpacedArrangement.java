package app.core;

// Stand-in for Compose's Arrangement.spacedBy.
public final class SpacedArrangement extends Spacing {
    /**
     * The space is not stored, so this arrangement adds no spacing, unlike spacedBy.
     */
    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
    }
}
