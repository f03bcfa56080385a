/*
 * Turns a bias between edges into a pixel offset for placing content of one size within a larger
 * space, flipping the bias for right-to-left layouts.
 */
package app.core;

public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    /**
     * The offset is (1 + bias) times half the free space, rounded. With size 20, space 100 and
     * bias 0.5 that is 1.5 × 40 = 60 left to right and 0.5 × 40 = 20 right to left. Bias -1 gives
     * 0 and bias 1 gives 80.
     */
    public final int align(int size, int space, Direction direction) {
        float directedBias;
        float bias = this.bias;
        if (direction == Direction.Ltr) {
            directedBias = bias;
        } else {
            directedBias = bias * -1.0f;
        }
        return Math.round((1.0f + directedBias) * ((space - size) / 2.0f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBias)) {
            return false;
        }
        return Float.compare(this.bias, ((HorizontalBias) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return Strings.appendClosing(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }
}
