// Stand-in for Compose's tracked-instances map (InstanceMap): empty.
package app.core;

public class InstanceMap {
}
