/*
 * Three fixed modes, each with a stored key and a label used in messages such as the one
 * WatchNameJob builds. entries lists them in declaration order and cannot be changed.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Which Gadgetbridge intent a watch notification is sent with; the key is what the store holds. */
public enum IntentMode {
    CUSTOM_INTENT("custom", "Custom"),
    PEBBLEKIT("pebblekit", "PebbleKit"),
    BOTH("both", "Both");

    public static final List<IntentMode> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;
    public final String label;

    IntentMode(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
