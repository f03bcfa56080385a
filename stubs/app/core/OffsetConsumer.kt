// Stand-in for the decompiled offset lambda of a snap fling: only its constructor.
package app.core

class OffsetConsumer(holder: FloatHolder, sink: OffsetSink, kind: Int)
