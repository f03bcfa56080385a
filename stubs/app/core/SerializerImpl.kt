// Stand-in for the serializer FlowHelpers keeps (SerializerImpl): only its constructor.
package app.core

class SerializerImpl(kind: Int)
