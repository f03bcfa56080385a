// Stand-in for Compose's Brush (PathBrush): empty.
package app.core;

public class PathBrush {
}
