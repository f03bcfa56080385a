// Stand-in for the decompiled kotlinx flow ResumableContinuation resumes (Flow.fetch): gives nothing.
package app.core;

public interface Flow {
    default Object fetch(Object collector, int index, long start, kotlin.coroutines.Continuation<Object> continuation) {
        return null;
    }
}
