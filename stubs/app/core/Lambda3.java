package app.core;

// Stand-in for kotlin's three-argument function type under the name the files give it.
public interface Lambda3 {
    Object invoke(Object first, Object second, Object third);
}
