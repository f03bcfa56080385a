// Stand-in for a decompiled Compose gesture lambda over a GestureSource: only its constructor.
package app.core;

public class SourceAction {
    public SourceAction(GestureSource source, byte kind) {
    }
}
