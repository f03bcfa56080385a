package app.core;

// Stand-in for Compose's TextStyle under a second name.
public class TextFormat extends TextStyleSpec {
    TextFormat(float size, boolean bold) {
        super(size, bold);
    }
}
