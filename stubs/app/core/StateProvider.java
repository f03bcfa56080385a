// Stand-in for androidx's SavedStateRegistry.SavedStateProvider (StateProvider): empty.
package app.core;

public interface StateProvider {
}
