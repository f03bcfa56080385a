package app.core;

// Stand-in for kotlin's three-argument function type under the name the files give it: Function3.
public interface Lambda3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
