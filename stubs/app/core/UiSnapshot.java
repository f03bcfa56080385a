// Stand-in for the snapshot value an AnimatedValue cell holds: its version.
package app.core;

public class UiSnapshot {
    public long version;
}
