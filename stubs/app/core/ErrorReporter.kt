// Stand-in for Kotlin's require failure (ErrorReporter.fail): throws IllegalArgumentException.
package app.core

object ErrorReporter {
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
