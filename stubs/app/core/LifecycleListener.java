// Stand-in for androidx's LifecycleEventObserver (LifecycleListener): onStateChanged.
package app.core;

public interface LifecycleListener {
    void onStateChanged(LifecycleSource source, LifecycleEvent event);
}
