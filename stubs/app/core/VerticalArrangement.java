package app.core;

// Stand-in for Compose's Arrangement.Vertical.
public class VerticalArrangement extends Spacing {
}
