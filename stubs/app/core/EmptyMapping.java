// Stand-in for Kotlin's empty alignment-line map (EmptyMapping): one instance.
package app.core;

public final class EmptyMapping {
    public static final EmptyMapping INSTANCE = new EmptyMapping();
}
