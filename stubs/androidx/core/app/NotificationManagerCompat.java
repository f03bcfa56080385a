package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

// Stand-in for androidx.core.app.NotificationManagerCompat: hands on to the platform NotificationManager.
public final class NotificationManagerCompat {
    private final NotificationManager manager;

    private NotificationManagerCompat(Context context) {
        this.manager = context.getSystemService(NotificationManager.class);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    public void cancelAll() {
        manager.cancelAll();
    }

    /**
     * AndroidX checks app ops below API 24, but this stub always asks NotificationManager.
     */
    public boolean areNotificationsEnabled() {
        return manager.areNotificationsEnabled();
    }
}
