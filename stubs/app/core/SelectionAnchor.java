// Stand-in for a text selection anchor (Compose's Selection.AnchorInfo): empty.
package app.core;

public class SelectionAnchor {
}
