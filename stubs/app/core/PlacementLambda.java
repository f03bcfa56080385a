package app.core;

// Stand-in for a placement lambda of Compose's layout modifier (layout is not rebuilt).
public final class PlacementLambda {
    public PlacementLambda(PlaceableNode placeable, byte kind) {
    }
}
