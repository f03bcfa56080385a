// Stand-in for the event an EventNode receives: empty.
package app.core;

public class NodeEvent {
}
