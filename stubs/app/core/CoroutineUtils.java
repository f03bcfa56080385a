package app.core;

// Stand-in for Compose's Spacer and Saver builder, and Kotlin's Result.throwOnFailure, which is internal to Kotlin code.
public final class CoroutineUtils {
    public static void spacer(UiComposer composer, Object modifier) {
        Spacers.spacer(composer, modifier);
    }

    public static SaverHolder saverOf(Object save, Object restore) {
        return new SaverHolder(save, restore, (byte) 0);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
