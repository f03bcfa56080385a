/*
 * Three fixed schedule kinds, each with a storage key and a display label. entries and ENTRIES are
 * the same unmodifiable list in declaration order. WEEKLY is stored as "days", so records must be
 * matched by key, not by name().
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** How a reminder repeats; the key is what the store and backups hold. */
public enum Frequency {
    DAILY("daily", "Daily"),
    WEEKLY("days", "Days"),
    SINGLE_DATE("date", "Date");

    public static final List<Frequency> entries = Collections.unmodifiableList(Arrays.asList(values()));
    public static final List<Frequency> ENTRIES = entries;

    public final String key;
    public final String label;

    Frequency(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
