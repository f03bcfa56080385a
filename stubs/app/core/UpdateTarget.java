// Stand-in for the target DelayedUpdateCoroutine asks to schedule an update: does nothing.
package app.core;

public class UpdateTarget {
    public Object state;

    public void schedule(Object state, long delayMillis, int flags) {
    }
}
