package app.core;

// Stand-in for Compose's Composer.Empty slot marker.
public final class EmptyMarker extends Spacing {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }
}
