// Stand-in for the iterable source IterableWrapper reads (ak0): Java's Iterable.
package app.core;

public interface ak0 extends Iterable {
}
