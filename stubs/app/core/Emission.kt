// Stand-in for the position event CollectorSuspend emits to its listener.
package app.core

class Emission(position: Long)
