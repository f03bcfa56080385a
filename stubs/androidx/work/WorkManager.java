package androidx.work;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

// Stand-in for androidx.work.WorkManager: keeps each unique periodic work and runs its worker on the
// main looper once per interval, for as long as the process lives.
public final class WorkManager {
    private static WorkManager instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<String> names = new HashSet<>();

    private WorkManager(Context context) {
        this.context = context;
    }

    public static synchronized WorkManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new WorkManager(app);
        return instance;
    }

    public synchronized void enqueueUniquePeriodicWork(String name, ExistingPeriodicWorkPolicy policy, PeriodicWorkRequest request) {
        // The policy argument is ignored, and a repeated name is always kept.
        if (!names.add(name)) return;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                            .newInstance(context, new WorkerParameters()).doWork(null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                // AndroidX runs periodic work off the main thread, but here every run, including
                // the first, waits one interval.
                handler.postDelayed(this, request.intervalMillis);
            }
        }, request.intervalMillis);
    }
}
