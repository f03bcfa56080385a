// Stand-in for Compose's RecomposeScope owner (CompositionHost): released flag, observations, invalidate.
package app.core;

import java.util.HashMap;

public class CompositionHost {
    public boolean released;
    public final HashMap observations = new HashMap();

    /**
     * Always 0 and does no work, whereas Compose's invalidate schedules a recomposition and
     * reports how it went.
     */
    public int invalidate(NodeHandle handle, Object instance) {
        return 0;
    }
}
