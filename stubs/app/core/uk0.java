// Stand-in for Kotlin's Intrinsics (uk0): areEqual as i.
package app.core;

import java.util.Objects;

public final class uk0 {
    public static boolean i(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
