package app.core;

// Stand-in for Compose's Spacer and Saver builder.
public final class CoroutineUtils {
    public static void spacer(UiComposer composer, Object modifier) {
        Spacers.spacer(composer, modifier);
    }

    public static SaverHolder saverOf(Object save, Object restore) {
        return new SaverHolder(save, restore, (byte) 0);
    }
}
