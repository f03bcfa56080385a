// Stand-in for Compose's EdgeEffectWrapper (EdgeEffectSet): the four Android edge effects.
package app.core;

import android.widget.EdgeEffect;

public class EdgeEffectSet {
    public EdgeEffect left;
    public EdgeEffect top;
    public EdgeEffect right;
    public EdgeEffect bottom;

    /**
     * A null effect counts as finished.
     */
    public static boolean isActive(EdgeEffect effect) {
        return effect != null && !effect.isFinished();
    }

    public EdgeEffect leftEffect() {
        return left;
    }

    public EdgeEffect topEffect() {
        return top;
    }

    public EdgeEffect rightEffect() {
        return right;
    }

    public EdgeEffect bottomEffect() {
        return bottom;
    }
}
