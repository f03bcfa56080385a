/*
 * Node that calls NotificationPermissions.observe on UiConstants.observedLocal when started, and
 * again on each event with that event wrapped in an EventCallback.
 */
package app.core;

public final class ScreenController extends ModifierNode implements EventNode {
    public PlainCallback state;

    @Override
    public final void onStart() {
        NotificationPermissions.observe(this, UiConstants.observedLocal, new PlainCallback((byte) 12));
    }

    @Override
    public final void onEvent(NodeEvent event) {
        NotificationPermissions.observe(this, UiConstants.observedLocal, new EventCallback(event, (byte) 0));
        // Throws NullPointerException here if state was never assigned, after observe has already
        // run.
        this.state.getClass();
    }
}
