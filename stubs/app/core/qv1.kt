// Stand-in for Compose's press gesture action (qv1): a runs it with its argument.
package app.core

interface qv1 {
    suspend fun a(argument: lv1)
}
