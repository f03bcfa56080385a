package app.core;

// Stand-in for androidx.work's ListenableWorker.Result.Success (decompiled name).
public final class SuccessResult {
    public SuccessResult(WorkData outputData) {
    }
}
