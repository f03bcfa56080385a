// Stand-in for the wrapped initial int StateHolderContent's state starts with.
package app.core;

public final class InitialIntValue {
    public final int value;

    public InitialIntValue(int value) {
        this.value = value;
    }
}
