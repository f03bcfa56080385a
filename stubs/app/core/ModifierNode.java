package app.core;

// Stand-in for Compose's Modifier.Node: the attach hook.
public class ModifierNode {
    public void onStart() {
    }
}
