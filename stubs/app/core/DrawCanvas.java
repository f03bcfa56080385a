// Stand-in for Compose's Canvas (DrawCanvas): empty.
package app.core;

public interface DrawCanvas {
}
