// Stand-in for a mapped flow of constraint states: only its constructor.
package app.core

class ConstrainedFlow(source: Any?, mapper: WorkConstraints, kind: Int)
