package app.core;

// Stand-in for kotlin's no-argument function type under the name the files give it.
public interface Lambda0 {
    Object invoke();
}
