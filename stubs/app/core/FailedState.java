// Stand-in for the base class of kotlinx's channel ClosedState (ChannelResult.Failed): empty.
package app.core;

public class FailedState {
}
