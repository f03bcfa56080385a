// Stand-in for a decompiled Compose placement lambda picked by a byte: only its constructor.
package app.core;

public class PlacementAction {
    public PlacementAction(byte kind) {
    }
}
