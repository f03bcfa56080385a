// Stand-in for Compose's KeyInputModifierNode: onKeyEvent and onPreKeyEvent.
package app.core;

import android.view.KeyEvent;

public interface KeyInputModifierNode {
    boolean onKeyEvent(KeyEvent event);

    boolean onPreKeyEvent(KeyEvent event);
}
