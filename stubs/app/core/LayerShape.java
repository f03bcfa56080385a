// Stand-in for Compose's Shape (LayerShape): empty.
package app.core;

/**
 * An empty class here, while Compose's Shape is an interface with createOutline.
 */
public class LayerShape {
}
