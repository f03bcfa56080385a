package app.core;

// Stand-in for Compose's updateChangedFlags under its shortened name.
public final class r60 {
    public static int R(int flags) {
        return flags;
    }
}
