package app.core;

// Stand-in for Compose's Modifier under the name the screen files give a built chain.
public class ModifierChain extends Modifier {
    ModifierChain(Modifier prev, int kind, Object value, float... values) {
        super(prev, kind, value, values);
    }
}
