package app.core;

// Stand-in for Compose's Arrangement (layout is not rebuilt).
public class Spacing {
}
