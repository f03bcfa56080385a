package app.core;

// Stand-in for a placement lambda of Compose's layout modifier (layout is not rebuilt).
public final class PlacementLambda {
    public final PlaceableNode placeable;

    public PlacementLambda(PlaceableNode placeable, byte kind) {
        this.placeable = placeable;
    }
}
