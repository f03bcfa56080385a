// Stand-in for Kotlin's Ref.IntRef (IntHolder): one mutable int.
package app.core;

public final class IntHolder {
    public int value;
}
