/*
 * A growable int array used as a stack that doubles its capacity when full. Besides single values,
 * it pushes fixed groups of three or four ints and can quicksort groups of three in place. size
 * counts ints, not groups, so every method indexes the same flat array.
 */
package app.core;

import java.util.Arrays;

public final class IntStack {
    public int size;
    public int[] data;

    public IntStack() {
        this.data = new int[10];
    }

    public IntStack(int capacity) {
        this.data = new int[capacity];
    }

    public final int peekOr(int i) {
        int i2 = this.size - 1;
        return i2 >= 0 ? this.data[i2] : i;
    }

    /**
     * There is no empty check: with size 0, size becomes -1 and the read throws
     * ArrayIndexOutOfBoundsException, so callers must check size first.
     */
    public final int pop() {
        int[] iArr = this.data;
        int i = this.size - 1;
        this.size = i;
        return iArr[i];
    }

    public final void push(int i) {
        int[] iArr = this.data;
        int i2 = this.size;
        if (i2 >= iArr.length) {
            iArr = Arrays.copyOf(iArr, iArr.length << 1);
            this.data = iArr;
        }
        iArr[i2] = i;
        this.size = i2 + 1;
    }

    public final void pushTriple(int a, int b, int c) {
        int i = this.size;
        int[] iArr = this.data;
        if (i + 3 >= iArr.length) {
            iArr = Arrays.copyOf(iArr, iArr.length << 1);
            this.data = iArr;
        }
        // The first two values are stored offset by c, so pushTriple(5, 7, 2) stores 7, 9, 2.
        iArr[i] = a + c;
        iArr[i + 1] = b + c;
        iArr[i + 2] = c;
        this.size = i + 3;
    }

    public final void pushQuad(int a, int b, int c, int d) {
        int i = this.size;
        int[] iArr = this.data;
        if (i + 4 >= iArr.length) {
            iArr = Arrays.copyOf(iArr, iArr.length << 1);
            this.data = iArr;
        }
        iArr[i] = a;
        iArr[i + 1] = b;
        iArr[i + 2] = c;
        iArr[i + 3] = d;
        this.size = i + 4;
    }

    // Quicksorts three-int entries starting at lo..hi by their first, then second value
    public final void sortRange(int lo, int hi) {
        // lo and hi must be start indices of three-int entries, so that stepping by 3 lands on
        // entry boundaries.
        if (lo < hi) {
            int i = lo - 3;
            for (int i2 = lo; i2 < hi; i2 += 3) {
                int[] iArr = this.data;
                // Each entry is compared with the pivot entry at hi by first value, then second. i
                // marks the last entry of the region that is not greater than the pivot.
                if (iArr[i2] < iArr[hi] || (iArr[i2] == iArr[hi] && iArr[i2 + 1] <= iArr[hi + 1])) {
                    i += 3;
                    swapEntries(i, i2);
                }
            }
            // Moves the pivot just after that region, then recurses on both sides, leaving the
            // pivot entry at i3 out of both.
            swapEntries(i + 3, hi);
            int i3 = i + 3;
            sortRange(lo, i3 - 3);
            sortRange(i3 + 3, hi);
        }
    }

    public final void swapEntries(int i, int i2) {
        int[] iArr = this.data;
        int i3 = iArr[i];
        iArr[i] = iArr[i2];
        iArr[i2] = i3;
        int i4 = iArr[i + 1];
        iArr[i + 1] = iArr[i2 + 1];
        iArr[i2 + 1] = i4;
        int i5 = iArr[i + 2];
        iArr[i + 2] = iArr[i2 + 2];
        iArr[i2 + 2] = i5;
    }
}
