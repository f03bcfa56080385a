package app.core;

// Stand-in for kotlin's no-argument function type (Function0) under the name the files give it.
public interface Bounds {
    Object produce();
}
