package app.core;

// Stand-in for kotlin's no-argument function type under the name the files give it: Function0.
public interface Lambda0 extends kotlin.jvm.functions.Function0<Object> {
}
