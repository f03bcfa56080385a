// Stand-in for Compose's AndroidEdgeEffectOverscrollEffect (OverscrollEffectState): size, redraw signal, invalidate.
package app.core;

import androidx.compose.runtime.MutableState;

public class OverscrollEffectState {
    public MutableState redrawSignal;

    public void updateSize(long size) {
    }

    public void invalidate() {
    }
}
