// Stand-in for Compose's RenderEffect (GraphicsEffect): empty.
package app.core;

public class GraphicsEffect {
}
