// Stand-in for a text selection anchor (el1): empty.
package app.core;

public class el1 {
}
