package app.core;

// Stand-in for androidx.work.Data (decompiled name): DEFAULT is the empty output.
public final class WorkData {
    public static final WorkData DEFAULT = new WorkData();
}
