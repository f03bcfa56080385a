/*
 * Immutable holder for the total, watch and phone delivery counts and the last send time. The
 * no-argument constructor gives an all-zero record.
 */
package app.core;

/** The single delivery_stats row. */
public final class StatsRecord {
    public final long totalSent;
    public final long watchSent;
    public final long phoneSent;
    public final long lastSentAt;

    public StatsRecord() {
        this(0L, 0L, 0L, 0L);
    }

    public StatsRecord(long totalSent, long watchSent, long phoneSent, long lastSentAt) {
        this.totalSent = totalSent;
        this.watchSent = watchSent;
        this.phoneSent = phoneSent;
        this.lastSentAt = lastSentAt;
    }
}
