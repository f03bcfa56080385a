/*
 * The two vibration strengths, each with the key the store holds and a display label. entries and
 * ENTRIES are the same read-only list of all constants in declaration order.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Strength of a phone vibration; the key is what the store holds. */
public enum VibrationPattern {
    MEDIUM("medium", "Medium"),
    STRONG("strong", "Strong");

    public static final List<VibrationPattern> entries = Collections.unmodifiableList(Arrays.asList(values()));
    public static final List<VibrationPattern> ENTRIES = entries;

    public final String key;
    public final String label;

    VibrationPattern(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
