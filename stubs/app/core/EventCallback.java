// Stand-in for a decompiled Compose lambda class over a NodeEvent: only its constructor.
package app.core;

public class EventCallback {
    public EventCallback(NodeEvent event, byte kind) {
    }
}
