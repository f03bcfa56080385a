// Stand-in for the state GestureHandler's gestures act on: empty.
package app.core;

public class GestureSource {
}
