// Stand-in for Compose's brush kind ShaderParams holds (TileKind): empty.
package app.core;

public class TileKind {
}
