package app.core;

import kotlin.jvm.functions.Function1;

// Stand-in for Compose's pointer-input modifier, plus a button's content.
public final class Comparisons {
    public static final ComposeLambda buttonContent = new ComposeLambda(0, true, new ScreenLambda((byte) 12));

    public static ViewModifier applyCallback(Object modifier, Function1 callback) {
        return Modifier.then(modifier, Modifier.NONE, callback);
    }
}
