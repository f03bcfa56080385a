/*
 * Receives bridge events with their data, and a notice when the bridge closes.
 */
package app.core;

public interface BridgeCallback extends CallbackBase {

    void onEvent(BridgeEvent event, EventData data);
    void onClosed();
}
