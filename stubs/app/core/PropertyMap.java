// Stand-in for Compose's SemanticsConfiguration (PropertyMap): looks a key up, finding none.
package app.core;

public class PropertyMap {
    public Object g(gm1 key) {
        return null;
    }
}
