package app.core;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

public final class KeyHandler extends wx0 implements em0 {
    /**
     * Either handler may stay null, and then the matching method returns false without wrapping
     * the event.
     */
    public Function1<Object, Object> onKeyDownHandler;
    public Function1<Object, Object> onKeyUpHandler;

    @Override
    public final boolean P(KeyEvent event) {
        Function1<Object, Object> handler = this.onKeyDownHandler;
        return handler != null && ((Boolean) handler.invoke(new bm0(event))).booleanValue();
    }

    @Override
    public final boolean i(KeyEvent event) {
        Function1<Object, Object> handler = this.onKeyUpHandler;
        return handler != null && ((Boolean) handler.invoke(new bm0(event))).booleanValue();
    }
}
