// Stand-in for Compose's observer node interface (EventNode): its event hook.
package app.core;

public interface EventNode {
    void onEvent(NodeEvent event);
}
