// Stand-in for the decompiled constraint listener lambda: only its constructor.
package app.core

import kotlinx.coroutines.channels.ProducerScope

class ConstraintListenerLambda(controller: ConstraintController, channel: ProducerScope<Any?>)
