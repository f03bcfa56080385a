/*
 * Places a content size inside an available size by bias. Each packed long holds a width in its
 * high 32 bits and a height in its low 32 bits, and align returns an offset packed the same way,
 * with x high and y low. A bias of -1 puts the content at the start edge, 0 centres it and 1 puts
 * it at the end edge, and the horizontal bias is mirrored for layouts that are not left-to-right.
 */
package app.core;

public final class BiasAlignment implements AlignmentRule {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float f, float f2) {
        this.horizontalBias = f;
        this.verticalBias = f2;
    }

    @Override
    public final long align(long cSize, long aSize, Direction layoutDirection) {

        // The low 32 bits are read as the height and the high 32 bits as the width, for both the
        // content size and the available size.
        int cHeight = (int) (cSize & (long) 4294967295L);
        int aHeight = (int) (aSize & (long) 4294967295L);
        int cWidth = (int) (cSize >> 32);
        int aWidth = (int) (aSize >> 32);
        // centerY is half the free vertical space: a parent height of 50 with content height 10
        // gives 20, and vertical bias 1 then gives round(2 * 20) = 40.
        float centerY = ((float) (aHeight - cHeight)) / 2.0F;
        float base = 1.0F;
        float bias;
        // Any direction other than Ltr negates the horizontal bias, so bias 0.5 lands where -0.5
        // would in left-to-right.
        if (layoutDirection == Direction.Ltr) {
            bias = 1.0F * this.horizontalBias;
        } else {
            bias = -1.0F * this.horizontalBias;
        }

        // x = (1 + bias) * free / 2: with width 100, content width 20 and bias 0 this is 40; bias
        // -1 gives 0 and bias 1 gives 80.
        float x = (bias + base) * (((float) (aWidth - cWidth)) / 2.0F);
        base += this.verticalBias;
        // The mask stops a negative y from filling the x half with sign bits when the two are
        // combined.
        return ((long) Math.round(x)) << 32 | (Math.round(base * centerY) & 0xFFFFFFFFL);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BiasAlignment) {
                BiasAlignment other = (BiasAlignment) obj;
                // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, which
                // matches Float.hashCode below.
                return Float.compare(this.horizontalBias, other.horizontalBias) == 0 && Float.compare(this.verticalBias, other.verticalBias) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + Float.hashCode(this.horizontalBias) * 31;
    }

    @Override
    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ')';
    }
}
