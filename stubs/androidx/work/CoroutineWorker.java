package androidx.work;

import android.content.Context;

import kotlin.coroutines.Continuation;

// Stand-in for androidx.work.CoroutineWorker: a worker whose doWork the stand-in WorkManager calls.
public abstract class CoroutineWorker {
    private final Context context;

    /**
     * This stub drops params, which AndroidX keeps for getInputData and getId.
     */
    public CoroutineWorker(Context context, WorkerParameters params) {
        this.context = context;
    }

    public final Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public abstract Object doWork(Continuation continuation);
}
