// Stand-in for Compose's KeyEvent wrapper (bm0): made from the Android KeyEvent, which nothing reads back.
package app.core;

import android.view.KeyEvent;

public final class bm0 {
    public bm0(KeyEvent event) {
    }
}
