/*
 * An empty final subclass that adds nothing to FallbackBase.
 */
package app.core;

public final class Fallback extends FallbackBase {
}
