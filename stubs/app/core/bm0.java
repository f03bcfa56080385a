// Stand-in for Compose's KeyEvent wrapper (bm0): holds the Android KeyEvent.
package app.core;

import android.view.KeyEvent;

public final class bm0 {
    public final KeyEvent event;

    public bm0(KeyEvent event) {
        this.event = event;
    }
}
