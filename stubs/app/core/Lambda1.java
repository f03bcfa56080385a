package app.core;

// Stand-in for kotlin's one-argument function type under the name the files give it.
public interface Lambda1 extends kc0 {
    Object invoke(Object value);

    default Object f(Object value) {
        return invoke(value);
    }
}
