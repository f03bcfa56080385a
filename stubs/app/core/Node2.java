// Stand-in for Compose's Modifier.Node base (Node2): the attach hook.
package app.core;

public abstract class Node2 {
    public void onStart() {
    }
}
