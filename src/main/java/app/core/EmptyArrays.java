/*
 * Holds one shared zero-length int array, built once in the static initializer.
 */
package app.core;

public abstract class EmptyArrays {

    public static final int[] EMPTY_INTS;

    static {
        new IntListBuffer(0);
        EMPTY_INTS = new int[0];
    }
}
