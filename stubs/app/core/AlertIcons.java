package app.core;

// Stand-in for the material notification icon.
public final class AlertIcons {
    public static VectorIcon notifyIcon() {
        return VectorIcon.named("Rounded.NotificationsActive");
    }
}
