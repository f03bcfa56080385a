// Stand-in for Kotlin's IntProgression (IndexRange): printed as first..last.
package app.core;

public final class IndexRange {
    public final int first;
    public final int last;

    /**
     * step is ignored, whereas Kotlin's IntProgression snaps last to the step.
     */
    public IndexRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
