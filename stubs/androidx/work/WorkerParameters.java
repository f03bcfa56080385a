package androidx.work;

// Stand-in for androidx.work.WorkerParameters: the stand-in WorkManager hands one to each worker it runs.
public final class WorkerParameters {
}
