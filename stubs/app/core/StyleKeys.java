package app.core;

// Stand-in for Compose's LocalConfiguration.
public final class StyleKeys {
    public static final CompositionKey CONFIGURATION = CompositionKey.CONFIGURATION;
}
