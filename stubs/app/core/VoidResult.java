package app.core;

// Stand-in for kotlin.Unit under the name the screen lambdas return.
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }
}
