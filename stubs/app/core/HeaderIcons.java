package app.core;

// Stand-in for the material watch icon.
public final class HeaderIcons {
    public static VectorIcon headerIcon() {
        return VectorIcon.named("Rounded.Watch");
    }
}
