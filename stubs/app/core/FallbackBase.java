// Stand-in for the base class that Fallback gives a final type: empty.
package app.core;

public class FallbackBase {
}
