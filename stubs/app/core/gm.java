// Stand-in for the base class of kotlinx's channel ClosedState (gm): empty.
package app.core;

public class gm {
}
