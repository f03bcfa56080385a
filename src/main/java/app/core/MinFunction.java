/*
 * Wraps integer minimum as a shared two-argument function object that unboxes both arguments as
 * Numbers and returns the smaller int, boxed.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class MinFunction extends MethodReference implements Function2 {
    public static final MinFunction INSTANCE = new MinFunction(2, NotificationHelper.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object first, Object second) {
        // Each Number is narrowed with intValue before comparing, so a Double argument is
        // truncated toward zero first.
        return Math.min(((Number) first).intValue(), ((Number) second).intValue());
    }

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
