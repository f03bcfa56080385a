package app.core;

// Stand-in for the material Open icon.
public final class LaunchIcons {
    public static VectorIcon openIcon() {
        return VectorIcon.named("Rounded.OpenInNew");
    }
}
