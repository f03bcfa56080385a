// Stand-in for the callbacks GestureController hands its gestures to: empty.
package app.core;

public interface GestureCallbacks {
}
