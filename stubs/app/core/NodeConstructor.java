package app.core;

// Stand-in for Compose's layout node constructor.
public class NodeConstructor {
}
