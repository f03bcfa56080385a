package app.core;

import java.util.Arrays;
import java.util.List;

// Stand-in for kotlin.collections' list builders (decompiled name).
public final class Checks {
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }
}
