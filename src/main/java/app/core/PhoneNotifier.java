/*
 * Posts a reminder as a high-importance notification on a single channel. notifyPhone checks that
 * the user allows notifications, makes sure the channel exists through init, then builds and posts
 * the notification. Any exception ends as false instead of escaping.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/** Posts reminders as phone notifications on the app's own channel. */
public abstract class PhoneNotifier {
    public static final String CHANNEL_ID = "buzzit_reminders";

    public static void init(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Buzz reminders", NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription("Reminders mirrored to this phone");
        manager.createNotificationChannel(channel);
    }

    /** Returns false when notifications are off or posting fails. */
    public static boolean notifyPhone(Context context, int id, String title, String body, boolean vibrate, VibrationPattern pattern) {
        try {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (!manager.areNotificationsEnabled()) return false;
            // Creating a channel whose id already exists does not add a second one, so init runs
            // on every post.
            init(context);
            Notification notification = new Notification.Builder(context, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.ic_popup_reminder)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setStyle(new Notification.BigTextStyle().bigText(body))
                    .setAutoCancel(true)
                    .build();
            // Posting again with the same id replaces the earlier notification, and auto-cancel
            // removes it when it is tapped.
            manager.notify(id, notification);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /** The icon the test buttons show beside their text. */
    public static VectorIcon testIcon() {
        return VectorIcon.named("Rounded.Vibration");
    }
}
