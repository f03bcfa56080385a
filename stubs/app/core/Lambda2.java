package app.core;

// Stand-in for kotlin's two-argument function type under the name the files give it.
public interface Lambda2 {
    Object invoke(Object first, Object second);
}
