package app.core;

// Stand-in for Compose's CompositionLocal keys.
public class CompositionKey {
    static final LocalKey COLORS = new LocalKey();
    static final LocalKey TYPOGRAPHY = new LocalKey();
    static final LocalKey CONFIGURATION = new LocalKey();
}
