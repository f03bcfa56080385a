// Stand-in for Kotlin's Function0 under the name ValueProducer implements (Bounds).
package app.core;

public interface Bounds {
    Object produce();
}
