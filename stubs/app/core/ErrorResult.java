package app.core;

// Stand-in for kotlin.Result's failure box (decompiled name): holds the exception of a failed call.
public class ErrorResult {
    public final Throwable exception;

    public ErrorResult(Throwable exception) {
        this.exception = exception;
    }
}
