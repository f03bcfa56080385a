package app.core;

import android.view.KeyEvent;
import app.core.bm0;
import app.core.em0;
import app.core.kc0;
import app.core.wx0;

public final class KeyHandler extends wx0 implements em0 {
    /**
     * Either handler may stay null, and then the matching method returns false without wrapping
     * the event.
     */
    public kc0 onKeyDownHandler;
    public kc0 onKeyUpHandler;

    @Override
    public final boolean P(KeyEvent event) {
        kc0 handler = this.onKeyDownHandler;
        return handler != null && ((Boolean) handler.f(new bm0(event))).booleanValue();
    }

    @Override
    public final boolean i(KeyEvent event) {
        kc0 handler = this.onKeyUpHandler;
        return handler != null && ((Boolean) handler.f(new bm0(event))).booleanValue();
    }
}
