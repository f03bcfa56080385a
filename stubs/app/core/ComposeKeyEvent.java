// Stand-in for Compose's KeyEvent wrapper: made from the Android KeyEvent, which nothing reads back.
package app.core;

import android.view.KeyEvent;

public final class ComposeKeyEvent {
    public ComposeKeyEvent(KeyEvent event) {
    }
}
