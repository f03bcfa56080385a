package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Stand-in for kotlin.collections' toList (decompiled name).
public final class CollectionUtils {
    public static List toList(Collection items) {
        return new ArrayList(items);
    }

    public static Object last(List list) {
        // An empty list throws IndexOutOfBoundsException here, not kotlin's
        // NoSuchElementException.
        return list.get(list.size() - 1);
    }
}
