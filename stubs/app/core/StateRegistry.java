// Stand-in for androidx's SavedStateRegistry (StateRegistry): registerProvider.
package app.core;

public interface StateRegistry {
    void registerProvider(String key, StateProvider provider);
}
