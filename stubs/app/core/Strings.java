package app.core;

// Stand-in for Compose's compound-key node update under a second name.
public final class Strings {
    public static void updateKeyHash(int hash, UiComposer composer, NodeSetter setter, UiComposer same, NodeSetter callback) {
    }

    /** Kotlin's generated toString ending: appends the value and the closing character. */
    public static String appendClosing(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }
}
