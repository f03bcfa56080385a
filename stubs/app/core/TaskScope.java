package app.core;

// Stand-in for a CoroutineScope remembered by a composable.
public final class TaskScope {
}
