package app.core;

// Stand-in for a Compose interaction event type.
public class FlowEvent {
}
