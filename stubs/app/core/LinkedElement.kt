// Stand-in for the Compose modifier element FlowHelpers creates (LinkedElement): only its constructor.
package app.core

class LinkedElement(source: DataSource, consumer: ValueConsumer, enabled: Boolean, inverted: Boolean, sink: InteractionSink) : Element
