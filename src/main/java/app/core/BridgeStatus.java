/*
 * Immutable snapshot of four yes/no findings. They are set once in the constructor and read
 * through public final fields, and nothing here computes them.
 */
package app.core;

/** What getBridgeStatus finds of Gadgetbridge and Bluetooth on this phone. */
public final class BridgeStatus {
    public final boolean installed;
    public final boolean running;
    public final boolean bluetoothEnabled;
    public final boolean hasReceivers;

    public BridgeStatus(boolean installed, boolean running, boolean bluetoothEnabled, boolean hasReceivers) {
        this.installed = installed;
        this.running = running;
        this.bluetoothEnabled = bluetoothEnabled;
        this.hasReceivers = hasReceivers;
    }
}
