package app.core;

// Stand-in for Compose's ImageVector.Builder (paths are taken and not drawn).
public final class VectorIconBuilder {
    private final String name;

    /**
     * Keeps only the name; size, viewport and tint are dropped.
     */
    public VectorIconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    public static void addPath(VectorIconBuilder builder, Object nodes, Object fill) {
    }

    public VectorIcon build() {
        return new VectorIcon(name);
    }
}
