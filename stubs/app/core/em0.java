// Stand-in for Compose's KeyInputModifierNode (em0): key down and key up.
package app.core;

import android.view.KeyEvent;

public interface em0 {
    boolean P(KeyEvent event);

    boolean i(KeyEvent event);
}
