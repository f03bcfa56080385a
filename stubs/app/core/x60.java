// Stand-in for Kotlin's Result.throwOnFailure (x60.P): the real function.
package app.core;

import kotlin.ResultKt;

public final class x60 {
    public static void P(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
