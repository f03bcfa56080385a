/*
 * Links a node to its CompositionHost, along with a pending anchor, listener, callback, owner and
 * bit flags. Whether work is pending, and what computeCost reports, both depend on the host. After
 * release clears the host, hasPendingWork is false and computeCost returns 1.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class NodeHandle {

    public CompositionHost host;

    public DependencyMap listener;

    public SlotAnchor pending;

    public Function2 callback;

    public InstanceMap owner;
    public int flags;
    public int index;

    public NodeHandle(CompositionHost host) {
        this.host = host;
    }

    public final boolean hasPendingWork() {
        if (this.host != null) {
            SlotAnchor pending = this.pending;
            // True only with a host and a pending anchor that reports isValid; a null anchor
            // counts as no work.
            if (pending != null ? pending.isValid() : false) {
                return true;
            }
        }
        return false;
    }

    public final int computeCost(Object obj) {
        CompositionHost host = this.host;
        if (host != null) {
            // A zero from the host is treated like having no host, so the result is never 0.
            int s = host.invalidate(this, obj);
            if (s != 0) {
                return s;
            }
        }
        return 1;
    }

    public final void release() {
        CompositionHost host = this.host;
        if (host != null) {
            // Marks the host released and empties its observations before the handle drops it;
            // pending, flags and index are left as they are.
            host.released = true;
            host.observations.clear();
        }
        this.host = null;
        this.owner = null;
        this.listener = null;
        this.callback = null;
    }

    public final void setExpanded(boolean value) {
        // Bit 5 (value 32) holds the expanded flag: flags 3 becomes 35 when set and returns to 3
        // when cleared, and other bits are kept.
        this.flags = value ? (this.flags | (1 << 5)) : (this.flags & ~(1 << 5));
    }
}
