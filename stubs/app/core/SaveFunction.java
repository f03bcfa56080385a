package app.core;

// Stand-in for the save half of a Compose Saver.
public final class SaveFunction {
    public SaveFunction(byte kind) {
    }
}
