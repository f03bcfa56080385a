/*
 * Keeps an int in mutable state built by MathHelper.mutableStateOf, starting at initial.
 */
package app.core;

public final class StateHolderContent implements StateContent {
    public final StateValue state;

    public StateHolderContent(int initial) {
        this.state = MathHelper.mutableStateOf(new InitialIntValue(initial));
    }
}
