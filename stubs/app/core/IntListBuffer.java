// Stand-in for Compose's IntList buffer that EmptyArrays builds: only its constructor.
package app.core;

public class IntListBuffer {
    public IntListBuffer(int capacity) {
    }
}
