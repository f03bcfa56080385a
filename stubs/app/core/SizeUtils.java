// Stand-in for Compose's Size.isEmpty (SizeUtils): a packed size is empty when a side is not above 0.
package app.core;

public final class SizeUtils {
    public static boolean isEmpty(long size) {
        return Float.intBitsToFloat((int) (size >> 32)) <= 0.0f || Float.intBitsToFloat((int) size) <= 0.0f;
    }
}
