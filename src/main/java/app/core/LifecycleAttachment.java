/*
 * Tracks whether it is attached. attach adds it as a lifecycle observer and registers the holder's
 * saved state provider under key. ON_DESTROY clears the flag and removes the observer, so a later
 * attach can succeed.
 */
package app.core;

/**
 * Registers a saved state provider once and detaches from the lifecycle on destroy.
 */
public final class LifecycleAttachment implements LifecycleListener, AutoCloseable {
    public boolean attached;
    public final String key;
    public final SavedStateHolder registry;

    public LifecycleAttachment(String key, SavedStateHolder registry) {
        super();
        this.key = key;
        this.registry = registry;
    }

    public final void attach(StateRegistry stateRegistry, LifecycleHandle lifecycle) {
        // A second attach before ON_DESTROY reaches CoroutineErrors.illegalState instead of
        // registering the provider twice.
        if (!this.attached) {
            this.attached = true;
            lifecycle.addObserver(this);
            // savedStateProvider must be a StateProvider for this cast.
            StateProvider provider = (StateProvider) this.registry.handle.savedStateProvider;
            stateRegistry.registerProvider(this.key, provider);
            return;
        }
        CoroutineErrors.illegalState("Already attached to lifecycleOwner");
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        // Other events are ignored; only destroy undoes attach.
        if (event == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            source.getLifecycle().removeObserver(this);
        }

    }
}
