/*
 * Adapts a Forwarder to the Listener interface by passing each item and index straight to its
 * handle method.
 */
package app.core;

public final class DelegatingListener implements Listener {
    public final Forwarder delegate;

    public DelegatingListener(Forwarder forwarder) {
        this.delegate = forwarder;
    }

    @Override
    public final void forward(Item item, int i) {
        this.delegate.handle(item, i);
    }
}
