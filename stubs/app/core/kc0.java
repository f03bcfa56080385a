package app.core;

// Stand-in for kotlin's one-argument function type under its shortened name.
public interface kc0 {
    Object f(Object value);
}
