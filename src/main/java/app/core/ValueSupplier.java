/*
 * Supplies a fresh initial cell for one form field, chosen by kind. Each call builds a new cell,
 * so no two fields share one.
 */
package app.core;

// The initial value of one saveable cell of the reminder form; the kinds match ReminderUi.resetDefaults.
public final class ValueSupplier implements Bounds {
    public final byte kind;

    public ValueSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object produce() {
        switch (kind) {
            case 9:
                return new MutableCell(0L);
            case 10:
            case 11:
                return new MutableCell("");
            case 12:
                return new MutableCell(Boolean.TRUE);
            case 13:
                return new MutableCell("daily");
            case 14:
                // Hour 9 with minute 0 makes a new reminder default to 09:00.
                return new MutableIntState(9);
            case 15:
                return new MutableIntState(0);
            case 17:
                // 127 sets the low seven bits, so all seven weekday bits of the mask start
                // selected.
                return new MutableIntState(127);
            case 7:
                return new MutableCell("medium");
            case 16:
            case 8:
                return new MutableCell(null);
            default:
                // 5 (sheet open) and 6 (vibration on) start off.
                return new MutableCell(Boolean.FALSE);
        }
    }
}
