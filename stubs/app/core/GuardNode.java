package app.core;

// Stand-in for Compose's ScopeUpdateScope: where a restartable group leaves its restart callback (this renderer restarts from the root instead).
public final class GuardNode {
    public Object callback;
}
