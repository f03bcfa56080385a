package app.core;

// Stand-in for the restore half of a Compose Saver.
public final class RestoreFunction {
    public RestoreFunction(byte kind) {
    }
}
