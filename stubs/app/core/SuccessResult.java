package app.core;

// Stand-in for androidx.work's ListenableWorker.Result.Success (decompiled name).
public final class SuccessResult {
    public final WorkData outputData;

    public SuccessResult(WorkData outputData) {
        this.outputData = outputData;
    }
}
