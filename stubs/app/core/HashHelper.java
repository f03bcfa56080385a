// Stand-in for Kotlin's generated hash step (HashHelper.hashLong): adds a long's hash and multiplies.
package app.core;

public final class HashHelper {
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
