package androidx.work;

// Stand-in for androidx.work.ExistingPeriodicWorkPolicy: KEEP leaves work already enqueued under the name.
public enum ExistingPeriodicWorkPolicy {
    /**
     * Only KEEP exists here, while AndroidX also offers REPLACE.
     */
    KEEP
}
