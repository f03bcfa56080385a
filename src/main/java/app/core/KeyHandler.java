/*
 * A modifier node that wraps each platform KeyEvent in a ComposeKeyEvent and passes it to the
 * matching optional handler. With no handler set, or a false result, the event is reported as not
 * consumed.
 */
package app.core;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

public final class KeyHandler extends ModifierNode implements KeyInputModifierNode {
    public Function1<Object, Object> onKeyEventHandler;
    public Function1<Object, Object> onPreKeyEventHandler;

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        Function1<Object, Object> handler = this.onKeyEventHandler;
        return handler != null && ((Boolean) handler.invoke(new ComposeKeyEvent(event))).booleanValue();
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent event) {
        Function1<Object, Object> handler = this.onPreKeyEventHandler;
        return handler != null && ((Boolean) handler.invoke(new ComposeKeyEvent(event))).booleanValue();
    }
}
