// Stand-in for Compose's SemanticsPropertyKey (gm1): empty.
package app.core;

public class gm1 {
}
