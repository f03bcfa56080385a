// Stand-in for the decompiled first-value lambda over a flow: only its constructor.
package app.core

class SuspendCallable(flow: ConstrainedFlow, kind: Int)
