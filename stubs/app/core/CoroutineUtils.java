package app.core;

// Stand-in for Compose's Spacer and Saver builder, and Kotlin's Result.throwOnFailure under another name (x60.P).
public final class CoroutineUtils {
    public static void spacer(UiComposer composer, Object modifier) {
        Spacers.spacer(composer, modifier);
    }

    public static SaverHolder saverOf(Object save, Object restore) {
        return new SaverHolder(save, restore, (byte) 0);
    }

    public static void throwOnFailure(Object result) {
        x60.P(result);
    }
}
