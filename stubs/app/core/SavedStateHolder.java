// Stand-in for the holder of a SavedStateHandle that LifecycleAttachment registers.
package app.core;

public class SavedStateHolder {
    public SavedStateHandle handle;
}
