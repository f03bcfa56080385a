// Stand-in for a decompiled Compose gesture lambda over a GestureSource: only its constructor.
package app.core;

public class SourceUpdate {
    public SourceUpdate(GestureSource source, byte kind) {
    }
}
