package app.core;

// Stand-in for Compose's updateChangedFlags.
public final class ChangedFlags {
    public static int update(int flags) {
        return flags;
    }
}
