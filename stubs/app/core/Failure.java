package app.core;

// Stand-in for kotlin.Result's failure box, under its second decompiled name.
public final class Failure extends ErrorResult {
    public Failure(Throwable exception) {
        super(exception);
    }
}
