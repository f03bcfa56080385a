package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

// Stand-in for androidx.core's ContextCompat.registerReceiver (decompiled name): flags 2 exported, 4 not exported;
// and for Compose's Surface, Card and AnimatedVisibility (shown or not, no animation).
public final class ReceiverRegistrar {
    /**
     * Passes flags straight to Context.registerReceiver, while ContextCompat rejects flags that
     * set neither or both export flags and handles them itself on older API levels.
     */
    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }

    public static void surface(Object modifier, Object shape, Object color, Object contentColor, Object border, Object content, UiComposer composer, int changed, int defaults) {
        Surfaces.surface(modifier, shape, color, contentColor, border, content, composer, changed, defaults);
    }

    public static void render(Object modifier, Object shape, Object color, Object contentColor, Object border, Object content, UiComposer composer, int changed, int defaults) {
        Surfaces.surface(modifier, shape, color, contentColor, border, content, composer, changed, defaults);
    }

    public static void card(Object modifier, Object shape, Object content, UiComposer composer, int changed) {
        composer.container(ComposeNode.COLUMN, modifier, AppColors.LIGHT.cardColor, null, true, content);
    }

    public static void button(boolean visible, Object modifier, Object enter, Object exit, Object label, Object content, UiComposer composer, int changed) {
        if (visible) {
            UiComposer.call(content, composer);
        }
    }
}
