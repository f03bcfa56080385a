// Stand-in for Compose's scope dependency map (DependencyMap): empty.
package app.core;

public class DependencyMap {
}
