package app.core;

// Stand-in for Compose's Placeable (layout is not rebuilt).
public class PlaceableNode {
    public int width;
    public int height;
}
