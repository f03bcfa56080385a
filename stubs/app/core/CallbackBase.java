// Stand-in for the callback supertype of BridgeCallback: empty.
package app.core;

public interface CallbackBase {
}
