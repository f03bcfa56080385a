// Stand-in for Compose's slot table Anchor (SlotAnchor): validity.
package app.core;

public class SlotAnchor {
    /**
     * This is always false here, whereas a Compose anchor stays valid until its group is removed.
     */
    public boolean isValid() {
        return false;
    }
}
