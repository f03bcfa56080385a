package app.core;

// Stand-in for kotlin's empty map.
public final class EmptyValues {
    public static final java.util.Map<Object, Object> MAP = java.util.Collections.emptyMap();
}
