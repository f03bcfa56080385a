package app.core;

// Stand-in for kotlin's two-argument function type under the name the files give it: Function2.
public interface Lambda2 extends kotlin.jvm.functions.Function2 {
}
