// Stand-in for the value source awaitValue runs an action on: no action is run.
package app.core

interface ValueSource {
    fun execute(priority: RunPriority, action: Any?) {}

    fun consume(value: Any?): Long = 0L
}
