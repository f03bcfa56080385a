// Stand-in for androidx's Lifecycle (LifecycleHandle): observers added and removed.
package app.core;

public interface LifecycleHandle {
    void addObserver(LifecycleListener observer);

    void removeObserver(LifecycleListener observer);
}
