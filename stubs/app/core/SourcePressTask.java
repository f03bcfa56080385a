// Stand-in for a decompiled Compose press suspend lambda over a GestureSource: only its constructor.
package app.core;

public class SourcePressTask {
    public SourcePressTask(GestureSource source, Object completion) {
    }
}
