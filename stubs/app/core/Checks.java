package app.core;

import java.util.Arrays;
import java.util.List;

// Stand-in for kotlin.collections' list builders and Intrinsics.areEqual (decompiled name).
public final class Checks {
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }
}
