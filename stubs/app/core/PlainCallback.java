// Stand-in for a decompiled Compose lambda class picked by a byte: only its constructor.
package app.core;

public class PlainCallback {
    public PlainCallback(byte kind) {
    }
}
