/*
 * Pairs a weekday's bit position in the mask with its label.
 */
package app.core;

// One weekday of the editing sheet: its bit in the weekday mask and its short label.
public final class WeekdayEntry {
    public final int index;
    public final String label;

    public WeekdayEntry(int index, String label) {
        this.index = index;
        this.label = label;
    }
}
