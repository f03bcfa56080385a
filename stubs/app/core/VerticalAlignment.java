package app.core;

// Stand-in for Compose's Alignment.Vertical under a second name.
public class VerticalAlignment extends VerticalAlign {
}
