package app.core;

// Stand-in for a coloured list item (a colour in a long).
public final class ColorItem {
    public final long color;

    public ColorItem(long color) {
        this.color = color;
    }
}
