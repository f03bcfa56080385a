// Stand-in for the decompiled constraint listener lambda (td): only its constructor.
package app.core

class td(controller: ud, channel: kotlinx.coroutines.channels.ProducerScope<Any?>)
