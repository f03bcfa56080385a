// Stand-in for Compose's SemanticsPropertyKey: empty.
package app.core;

public class SemanticsPropertyKey {
}
