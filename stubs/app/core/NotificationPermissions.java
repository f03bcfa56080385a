// Stand-in for Compose's observeReads helper (NotificationPermissions.observe): does nothing.
package app.core;

public final class NotificationPermissions {
    public static void observe(Object node, Object local, Object callback) {
    }
}
