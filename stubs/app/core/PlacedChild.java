// Stand-in for Compose's Placeable (PlacedChild): its measured size.
package app.core;

public class PlacedChild {
    public int width;
    public int height;
}
