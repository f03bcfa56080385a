package app.core;

// Stand-in for Compose's TextStyle: a size in sp and a weight.
public class TextStyleSpec {
    final float size;
    final boolean bold;

    TextStyleSpec(float size, boolean bold) {
        this.size = size;
        this.bold = bold;
    }
}
