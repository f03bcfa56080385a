/*
 * Finds installed Gadgetbridge-style bridge apps and sends them broadcasts to connect or to show a
 * notification. findInstalledBridges merges known package names with any package whose receivers
 * answer three notification or connect actions. getBridgeStatus adds whether one of them is
 * enabled and not stopped, whether Bluetooth is on, and whether receivers exist. Both send methods
 * check that status first and return Unit or a Failure carrying an exception, instead of throwing
 * when a check fails.
 */
package app.core;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class GadgetbridgeBridge {
    /**
     * These packages are checked by name first, and their order fixes the leading order of the
     * findInstalledBridges result, ahead of packages found only through receivers.
     */
    public static final List bridgePackages = Checks.listOf(new String[]{"nodomain.freeyourgadget.gadgetbridge", "nodomain.freeyourgadget.gadgetbridge.nightly", "nodomain.freeyourgadget.gadgetbridge.debug", "com.espruino.gadgetbridge.banglejs"});

    /**
     * Any throwable, such as a package that is not installed, yields null. API 33 and up pass a
     * flags object; earlier versions pass the int 0.
     */
    public static ApplicationInfo getApplicationInfoOrNull(PackageManager packageManager, String packageName) {
        Object applicationInfo;
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                applicationInfo = packageManager.getApplicationInfo(packageName, PackageFlags.applicationInfoFlags());
            } else {
                applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            }
        } catch (Throwable e) {
            applicationInfo = new Failure(e);
        }
        if (applicationInfo instanceof Failure) {
            return null;
        }
        return (ApplicationInfo) applicationInfo;
    }

    /**
     * installed is true exactly when findInstalledBridges returns a non-empty list. When the list
     * is empty, running and hasReceivers are reported false.
     */
    public static BridgeStatus getBridgeStatus(Context context) {
        List installedBridges = findInstalledBridges(context);
        Object bluetoothEnabled;
        try {
            Object systemService = context.getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothManager bluetoothManager;
            if (systemService instanceof BluetoothManager) {
                bluetoothManager = (BluetoothManager) systemService;
            } else {
                bluetoothManager = null;
            }
            BluetoothAdapter adapter = null;
            if (bluetoothManager != null) {
                adapter = bluetoothManager.getAdapter();
            }
            // A missing adapter counts as Bluetooth being on.
            bluetoothEnabled = adapter == null || adapter.isEnabled();
        } catch (Throwable e) {
            bluetoothEnabled = new Failure(e);
        }
        // An exception while reading Bluetooth state also counts as on, so an unreadable state
        // does not stop a send.
        boolean bluetoothOn = (Boolean) (bluetoothEnabled instanceof Failure ? Boolean.TRUE : bluetoothEnabled);
        boolean hasReceivers = false;
        if (installedBridges.isEmpty()) {
            return new BridgeStatus(false, false, bluetoothOn, false);
        }
        PackageManager packageManager = context.getPackageManager();
        Iterator packageIterator = installedBridges.iterator();
        boolean running;
        // Stops at the first package that is enabled and lacks the stopped flag, leaving running
        // true. Running out of packages sets running to false.
        while (true) {
            running = true;
            if (!packageIterator.hasNext()) {
                running = false;
                break;
            }
            ApplicationInfo applicationInfo = getApplicationInfoOrNull(packageManager, (String) packageIterator.next());
            // 2097152 is ApplicationInfo.FLAG_STOPPED
            if (applicationInfo != null && applicationInfo.enabled && (applicationInfo.flags & 2097152) == 0) {
                break;
            }
        }
        // Adds up the receivers each bridge package declares for the three actions. For example, 2
        // for one action and 1 for another gives 3, and any total above 0 sets hasReceivers. A
        // failed query counts as 0.
        Iterator bridgeIterator = installedBridges.iterator();
        int i = 0;
        while (bridgeIterator.hasNext()) {
            String packageName = (String) bridgeIterator.next();
            Iterator actionIterator = Checks.listOf(new String[]{"nodomain.freeyourgadget.gadgetbridge.command.DEBUG_SEND_NOTIFICATION", "com.getpebble.action.SEND_NOTIFICATION", "nodomain.freeyourgadget.gadgetbridge.BLUETOOTH_CONNECT"}).iterator();
            while (actionIterator.hasNext()) {
                String action = (String) actionIterator.next();
                Object receivers;
                try {
                    Intent intent = new Intent(action).setPackage(packageName);
                    if (Build.VERSION.SDK_INT >= 33) {
                        receivers = packageManager.queryBroadcastReceivers(intent, PackageFlags.resolveInfoFlags());
                    } else {
                        receivers = packageManager.queryBroadcastReceivers(intent, 0);
                    }
                } catch (Throwable e) {
                    receivers = new Failure(e);
                }
                if (receivers instanceof Failure) {
                    receivers = EmptyList.INSTANCE;
                }
                i += ((List) receivers).size();
            }
        }
        if (i > 0) {
            hasReceivers = true;
        }
        return new BridgeStatus(true, running, bluetoothOn, hasReceivers);
    }

    /**
     * Checks run in the order installed, Bluetooth, running, and the first that fails returns its
     * Failure without sending. getBridgeStatus has already listed the bridges, but the list is
     * fetched again below.
     */
    public static Object sendConnectBroadcasts(Context context) {
        BridgeStatus bridgeStatus = getBridgeStatus(context);
        if (!bridgeStatus.installed) {
            IllegalStateException illegalStateException = new IllegalStateException("Gadgetbridge is not installed on this device.");
            return new Failure(illegalStateException);
        }
        if (!bridgeStatus.bluetoothEnabled) {
            IllegalStateException illegalStateException2 = new IllegalStateException("Bluetooth is turned off. Turn on Bluetooth first.");
            return new Failure(illegalStateException2);
        }
        if (!bridgeStatus.running) {
            IllegalStateException illegalStateException3 = new IllegalStateException("Gadgetbridge is closed. Open Gadgetbridge first, then tap Link Bridge.");
            return new Failure(illegalStateException3);
        }
        List installedBridges = findInstalledBridges(context);
        try {
            Iterator packageIterator = installedBridges.iterator();
            // Sends one connect broadcast per bridge package. An exception stops the loop and
            // becomes a Failure, while broadcasts already sent stay sent.
            while (packageIterator.hasNext()) {
                String packageName = (String) packageIterator.next();
                Intent intent = new Intent("nodomain.freeyourgadget.gadgetbridge.BLUETOOTH_CONNECT");
                intent.setPackage(packageName);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.sendBroadcast(intent);
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            return new Failure(e);
        }
    }

    /**
     * A LinkedHashSet drops duplicates while keeping first-seen order, so a known package that
     * also answers an action appears once.
     */
    public static List findInstalledBridges(Context context) {
        PackageManager packageManager = context.getPackageManager();
        AbstractCollection installed = new LinkedHashSet();
        Iterator packageIterator = bridgePackages.iterator();
        while (packageIterator.hasNext()) {
            String packageName = (String) packageIterator.next();
            ApplicationInfo applicationInfo = getApplicationInfoOrNull(packageManager, packageName);
            if (applicationInfo != null && applicationInfo.enabled) {
                installed.add(packageName);
            }
        }
        Iterator actionIterator = Checks.listOf(new String[]{"nodomain.freeyourgadget.gadgetbridge.command.DEBUG_SEND_NOTIFICATION", "nodomain.freeyourgadget.gadgetbridge.BLUETOOTH_CONNECT", "com.getpebble.action.SEND_NOTIFICATION"}).iterator();
        while (actionIterator.hasNext()) {
            String action = (String) actionIterator.next();
            Object receivers;
            try {
                Intent intent = new Intent(action);
                if (Build.VERSION.SDK_INT >= 33) {
                    receivers = packageManager.queryBroadcastReceivers(intent, PackageFlags.resolveInfoFlags());
                } else {
                    receivers = packageManager.queryBroadcastReceivers(intent, 0);
                }
            } catch (Throwable e) {
                receivers = new Failure(e);
            }
            if (receivers instanceof Failure) {
                receivers = EmptyList.INSTANCE;
            }
            Iterator receiverIterator = ((List) receivers).iterator();
            while (receiverIterator.hasNext()) {
                ActivityInfo activityInfo = ((ResolveInfo) receiverIterator.next()).activityInfo;
                String packageName;
                if (activityInfo != null) {
                    packageName = activityInfo.packageName;
                } else {
                    packageName = null;
                }
                // Skips receivers without package info, blank names and this app's own package,
                // then keeps only enabled apps.
                if (packageName != null) {
                    if (!StringUtils.isBlank(packageName) && !packageName.equals(context.getPackageName())) {
                        ApplicationInfo receiverInfo = getApplicationInfoOrNull(packageManager, packageName);
                        if (receiverInfo != null && receiverInfo.enabled) {
                            installed.add(packageName);
                        }
                    }
                }
            }
        }
        return CollectionUtils.toList(installed);
    }

    /**
     * The title fills the sender, subject and title extras alike, and the message type is fixed.
     */
    public static void sendDebugNotification(Context context, String packageName, String title, String body) {
        Intent intent = new Intent("nodomain.freeyourgadget.gadgetbridge.command.DEBUG_SEND_NOTIFICATION");
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", "GENERIC_SMS");
        intent.putExtra("sender", title);
        intent.putExtra("subject", title);
        intent.putExtra("title", title);
        intent.putExtra("body", body);
        context.sendBroadcast(intent);
    }

    public static Object sendNotification(Context context, String rawTitle, String rawBody, IntentMode intentMode) {
        BridgeStatus bridgeStatus = getBridgeStatus(context);
        if (!bridgeStatus.installed) {
            IllegalStateException illegalStateException = new IllegalStateException("Gadgetbridge is not installed on this device.");
            return new Failure(illegalStateException);
        }
        if (!bridgeStatus.bluetoothEnabled) {
            IllegalStateException illegalStateException2 = new IllegalStateException("Bluetooth is off. Turn on Bluetooth and reconnect in Gadgetbridge.");
            return new Failure(illegalStateException2);
        }
        if (!bridgeStatus.running) {
            IllegalStateException illegalStateException3 = new IllegalStateException("Gadgetbridge is closed. Open Gadgetbridge and reconnect your watch.");
            return new Failure(illegalStateException3);
        }
        // A title that is empty after sanitizing is rejected with IllegalArgumentException. A body
        // that is blank after sanitizing is replaced by the title, so both fields carry the title.
        String title = TextUtils.sanitizeTitle(rawTitle, 80);
        if (title.length() == 0) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Please enter a valid notification title.");
            return new Failure(illegalArgumentException);
        }
        String body = TextUtils.sanitizeBody(rawBody);
        if (StringUtils.isBlank(body)) {
            body = title;
        }
        List installedBridges = findInstalledBridges(context);
        try {
            Iterator packageIterator = installedBridges.iterator();
            while (packageIterator.hasNext()) {
                String packageName = (String) packageIterator.next();
                // Ordinal 0 sends the debug broadcast, 1 sends the com.getpebble alert, and 2
                // sends both in that order. Any other ordinal throws, and the catch below turns
                // that into a Failure after earlier packages have already been sent to.
                int iOrdinal = intentMode.ordinal();
                if (iOrdinal == 0) {
                    sendDebugNotification(context, packageName, title, body);
                } else {
                    if (iOrdinal != 1) {
                        if (iOrdinal != 2) {
                            throw new UnknownNotificationTypeException();
                        }
                        sendDebugNotification(context, packageName, title, body);
                        sendPebbleNotification(context, packageName, title, body);
                    } else {
                        sendPebbleNotification(context, packageName, title, body);
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            return new Failure(e);
        }
    }

    /**
     * Wraps title and body in a JSON array holding one object with title and body keys, and sends
     * that text as the notificationData extra together with a fixed sender and the alert message
     * type.
     */
    public static void sendPebbleNotification(Context context, String packageName, String title, String body) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("title", title);
        jSONObject.put("body", body);
        jSONArray.put(jSONObject);
        String string = jSONArray.toString();
        Intent intent = new Intent("com.getpebble.action.SEND_NOTIFICATION");
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("messageType", "PEBBLE_ALERT");
        intent.putExtra("sender", "buzzit");
        intent.putExtra("notificationData", string);
        context.sendBroadcast(intent);
    }
}
