package app.core;

// Stand-in for kotlin's one-argument function type under the name the files give it: Function1,
// also callable as kc0.f.
public interface Lambda1 extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object f(Object value) {
        return invoke(value);
    }
}
