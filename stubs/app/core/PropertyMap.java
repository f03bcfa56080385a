// Stand-in for Compose's SemanticsConfiguration (PropertyMap): looks a key up, finding none.
package app.core;

public class PropertyMap {
    public Object getOrNull(SemanticsPropertyKey key) {
        return null;
    }
}
