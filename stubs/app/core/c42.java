package app.core;

// Stand-in for kotlin.Unit under its shortened name.
public final class c42 {
    public static final c42 a = new c42();

    private c42() {
    }
}
