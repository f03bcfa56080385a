// Stand-in for the event type BridgeCallback receives: empty.
package app.core;

public class BridgeEvent {
}
