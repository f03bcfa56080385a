package app.core;

// Stand-in for a Compose indexed value source.
public final class IndexedSource {
    public IntSource source;

    public interface IntSource {
        Object valueAt(int index);
    }
}
