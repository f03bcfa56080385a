package app.core

import kotlinx.coroutines.yield

class ScrollRequestCollector(
    private val flow: UpdateChannel,
    private val position: Int
) : FlowCollector2 {
    override suspend fun emit(value: Any?) {
        // Every value is tagged with the position fixed at construction.
        flow.send(ScrollRequest(position, value))
        // Give other coroutines a chance to run before the next value.
        yield()
    }
}
