// Stand-in for a decompiled Compose gesture lambda picked by a byte: only its constructor.
package app.core;

public class PlainHandler {
    public PlainHandler(byte kind) {
    }
}
