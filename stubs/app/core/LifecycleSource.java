// Stand-in for androidx's LifecycleOwner (LifecycleSource): its lifecycle.
package app.core;

public interface LifecycleSource {
    LifecycleHandle getLifecycle();
}
