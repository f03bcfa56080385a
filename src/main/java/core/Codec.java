/*
 * Creates the shared BridgeStore lazily with double-checked locking. The unsynchronized read is
 * the fast path, and the second read inside the lock stops two threads from both building a store.
 */
package core;

import android.content.Context;

/** BridgeStore's companion: open gives the one store of the process. */
public final class Codec {
    public Codec(byte kind) {
    }

    public BridgeStore open(Context context) {
        BridgeStore store = BridgeStore.instance;
        if (store == null) {
            synchronized (this) {
                store = BridgeStore.instance;
                if (store == null) {
                    // The application context keeps the store from holding on to an activity.
                    store = new BridgeStore(context.getApplicationContext(), "buzzit.db", null, 4);
                    BridgeStore.instance = store;
                }
            }
        }
        return store;
    }
}
