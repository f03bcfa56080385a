package app.core;

// Stand-in for Compose's CompositionLocalMap (the locals live in the composer here).
public class LocalMap {
}
