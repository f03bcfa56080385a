package app.core;

// Stand-in for Compose's ProvidableCompositionLocal.
public final class LocalKey extends CompositionKey {
}
