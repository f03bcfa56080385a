// Stand-in for the data BridgeCallback receives with an event: empty.
package app.core;

public class EventData {
}
