// Stand-in for the default marker value ArrayFirstContinuation skips.
package app.core

object DefaultSelection
