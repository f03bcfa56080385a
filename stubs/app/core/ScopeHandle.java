// Stand-in for the coroutine scope DelayedUpdateCoroutine runs in (ScopeHandle): its update target.
package app.core;

public class ScopeHandle {
    public UpdateTarget target;
}
