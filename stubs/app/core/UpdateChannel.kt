// Stand-in for the channel ScrollRequestCollector sends to (UpdateChannel): send does nothing.
package app.core

interface UpdateChannel {
    fun send(value: Any?) {}
}
