package app.core;

// Stand-in for kotlin.Unit under its shortened name: the real Unit.
public final class c42 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private c42() {
    }
}
