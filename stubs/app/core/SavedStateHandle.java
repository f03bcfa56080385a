// Stand-in for androidx's SavedStateHandle: its saved state provider.
package app.core;

public class SavedStateHandle {
    public Object savedStateProvider;
}
