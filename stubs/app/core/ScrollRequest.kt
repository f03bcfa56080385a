// Stand-in for a value tagged with its position (ScrollRequest).
package app.core

class ScrollRequest(position: Int, value: Any?)
