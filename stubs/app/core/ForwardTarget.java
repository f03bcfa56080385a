// Stand-in for the flow operator SuspendForwarder hands values to: its collector.
package app.core;

public class ForwardTarget {
    public FlowCollector2 handler;
}
