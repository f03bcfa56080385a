package androidx.work;

import java.util.concurrent.TimeUnit;

// Stand-in for androidx.work.PeriodicWorkRequest: a worker class and its repeat interval.
public final class PeriodicWorkRequest {
    final Class<? extends CoroutineWorker> workerClass;
    final long intervalMillis;

    PeriodicWorkRequest(Class<? extends CoroutineWorker> workerClass, long intervalMillis) {
        this.workerClass = workerClass;
        this.intervalMillis = intervalMillis;
    }

    public static final class Builder {
        private final Class<? extends CoroutineWorker> workerClass;
        private final long intervalMillis;

        public Builder(Class<? extends CoroutineWorker> workerClass, long interval, TimeUnit unit) {
            this.workerClass = workerClass;
            // There is no floor here, whereas AndroidX raises an interval below fifteen minutes to
            // fifteen.
            this.intervalMillis = unit.toMillis(interval);
        }

        public PeriodicWorkRequest build() {
            return new PeriodicWorkRequest(workerClass, intervalMillis);
        }
    }
}
