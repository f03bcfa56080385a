package app.core;

// Stand-in for Compose's path builder start and the compound-key node update.
public final class Outlines {
    public static VectorPathBuilder pathStartingAt(float x, float y) {
        VectorPathBuilder path = new VectorPathBuilder();
        path.moveTo(x, y);
        return path;
    }

    public static void setHashAndApply(int hash, UiComposer composer, NodeSetter setter, UiComposer same, NodeSetter callback) {
    }
}
