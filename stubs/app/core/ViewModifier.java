package app.core;

// Stand-in for Compose's Modifier: the one class every modifier function builds.
public class ViewModifier extends ModifierChain {
    ViewModifier(Modifier prev, int kind, Object value, float... values) {
        super(prev, kind, value, values);
    }
}
