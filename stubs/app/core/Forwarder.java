// Stand-in for the receiver DelegatingListener forwards to: its handle method.
package app.core;

public interface Forwarder {
    void handle(Item item, int index);
}
