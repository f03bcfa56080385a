/*
 * Connects the Apply click to a two-argument callback. It reads the name cell at click time and
 * passes the error cell itself, so the callback can write a failure message into it.
 */
package app.core;

import kotlin.jvm.functions.Function2;

// The watch name's Apply: hands the name and its error cell to onAction.
public final class SubmitAction implements Bounds {
    public final Function2 onAction;
    public final MutableCell name;
    public final MutableCell error;

    public SubmitAction(Function2 onAction, MutableCell name, MutableCell error, byte kind) {
        this.onAction = onAction;
        this.name = name;
        this.error = error;
    }

    @Override
    public Object produce() {
        return onAction.invoke(name.getValue(), error);
    }
}
