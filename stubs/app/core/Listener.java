// Stand-in for the item and emission listener of DelegatingListener and CollectorSuspend.
package app.core;

public interface Listener {
    void forward(Item item, int index);

    default void emit(Emission emission) {
    }
}
