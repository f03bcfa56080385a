package app.core;

// Stand-in for kotlin's two-argument function type under its shortened name.
public interface oc0 {
    Object d(Object first, Object second);
}
