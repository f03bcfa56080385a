/*
 * Shared helper instances plus two functions: one wraps its arguments in a LinkedElement, and the
 * other schedules a delayed action on a source, then wraps the consumed value.
 */
package app.core

import app.core.ValueAwaitAction as TextActionContinuation

val mainHandler = MainHandler(1)
val unconfinedRunner = UnconfinedRunnerImpl()
val defaultSerializer = SerializerImpl(1)
val emptyValueSource = EmptyValueSourceImpl()

fun createElement(source: DataSource, consumer: ValueConsumer, enabled: Boolean, inverted: Boolean, sink: InteractionSink): Element =
    LinkedElement(source, consumer, enabled, inverted, sink)

suspend fun awaitValue(source: ValueSource, delayMillis: Long): LongValue {
    val holder = ValueHolder()
    val action = TextActionContinuation(source, delayMillis, holder, null)

    // The action and consume share holder, and execute is called before consume reads
    // holder.value.
    source.execute(RunPriority.Default, action)
    val result = source.consume(holder.value)
    return LongValue(result)
}
