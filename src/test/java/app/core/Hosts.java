/*
 * Test-only fakes for the device around the app, shared by the controller, store and screen tests.
 * freshStore must run before anything else creates the store. registerGadgetbridge installs the
 * bridge app's package, receiver filters and launcher entry so broadcast and activity lookups
 * resolve, and bluetooth flips the shadow adapter. sent reads back the broadcast log, while
 * reminder and store build ready-made reminder data.
 */
package app.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import core.BridgeStore;

/** What the phone around the app provides in tests: Gadgetbridge, Bluetooth, a fresh store. */
public final class Hosts {
    public static final String GADGETBRIDGE = "nodomain.freeyourgadget.gadgetbridge";

    /** A fresh store for this test's application (the store instance is per process). */
    public static BridgeStore freshStore() {
        // Clearing the static instance makes getInstance build a new store for this test's
        // application instead of returning one from an earlier test.
        BridgeStore.instance = null;
        return BridgeStore.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Installs Gadgetbridge, enabled and running, with receivers for the actions the app queries. */
    public static void registerGadgetbridge() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = GADGETBRIDGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = GADGETBRIDGE;
        info.applicationInfo.enabled = true;
        pm.installPackage(info);
        // One receiver carries filters for all three actions, so a query for any of them finds the
        // bridge package.
        ComponentName receiver = new ComponentName(GADGETBRIDGE, GADGETBRIDGE + ".ExternalReceiver");
        pm.addReceiverIfNotPresent(receiver);
        for (String action : new String[]{"nodomain.freeyourgadget.gadgetbridge.command.DEBUG_SEND_NOTIFICATION",
                "com.getpebble.action.SEND_NOTIFICATION", "nodomain.freeyourgadget.gadgetbridge.BLUETOOTH_CONNECT"}) {
            pm.addIntentFilterForReceiver(receiver, new IntentFilter(action));
        }
        // A launcher entry for the package lets the controller start the bridge app's main
        // activity.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(GADGETBRIDGE);
        pm.addResolveInfoForIntent(launch, new android.content.pm.ResolveInfo() {{
            activityInfo = new android.content.pm.ActivityInfo();
            activityInfo.packageName = GADGETBRIDGE;
            activityInfo.name = GADGETBRIDGE + ".activities.ControlCenterv2";
        }});
        // Installing also turns Bluetooth on, so callers who need it off must switch it off
        // afterwards.
        bluetooth(true);
    }

    public static void bluetooth(boolean on) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
    }

    /** Broadcasts the app sent with the given action, oldest first. */
    public static List<Intent> sent(String action) {
        List<Intent> found = new ArrayList<>();
        // Robolectric records every sendBroadcast in order, and filtering by action keeps that
        // order.
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) found.add(intent);
        }
        return found;
    }

    /** A reminder that went off minutesAgo minutes ago, last changed an hour before that. */
    public static BuzzItem reminder(String title, Frequency frequency, int minutesAgo, boolean vibrate) {
        // Local time minutesAgo minutes back; for example, 20 at 10:00 gives 9:40.
        Calendar at = Calendar.getInstance();
        at.add(Calendar.MINUTE, -minutesAgo);
        // The date is UTC midnight of that local calendar day, the form single-date items use,
        // with the time of day carried separately in hour and minute.
        Calendar date = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        date.clear();
        date.set(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        // One hour before the occurrence, so the item counts as saved before it went off and the
        // due check does not skip it.
        long changed = at.getTimeInMillis() - 3_600_000L;
        // Mask 127 sets all seven day bits, and a last trigger of 0 means it never fired.
        return new BuzzItem(0L, title, title + " body", true, frequency, at.get(Calendar.HOUR_OF_DAY),
                at.get(Calendar.MINUTE), frequency == Frequency.SINGLE_DATE ? date.getTimeInMillis() : null,
                127, vibrate, VibrationPattern.STRONG, changed, changed, 0L);
    }

    /** Replaces the store's reminders and links the bridge with the given mode and mirror setting. */
    public static void store(BridgeStore store, IntentMode mode, boolean mirror, BuzzItem... items) {
        ArrayList<BuzzItem> list = new ArrayList<>(java.util.Arrays.asList(items));
        store.replaceAll(list, null, false);
        store.saveSettings(new NotificationState("Watch", true, true, mirror, mode, "t", "m", true, VibrationPattern.MEDIUM, 1L));
    }
}
