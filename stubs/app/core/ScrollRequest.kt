// Stand-in for a value tagged with its position (ScrollRequest).
package app.core

class ScrollRequest(val position: Int, val value: Any?)
