// Stand-in for the offset callback of a snap fling (OffsetSink).
package app.core

interface OffsetSink {
    fun accept(offset: Float)
}
