package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Pairs a function with a mode byte.
 */
public final class ModeHolder {
    public final byte mode;
    public final Function2 function;

    /**
     * The constructor takes the function first and the mode second.
     */
    public ModeHolder(Function2 function, byte mode) {
        this.mode = mode;
        this.function = function;
    }
}
