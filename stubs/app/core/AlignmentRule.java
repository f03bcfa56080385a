// Stand-in for Compose's Alignment (AlignmentRule): align a size in a space.
package app.core;

public interface AlignmentRule {
    long align(long size, long space, Direction layoutDirection);
}
