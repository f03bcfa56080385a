// Stand-in for Compose's PressInteraction.Press (vc1): a press at a packed position.
package app.core

class vc1(a: Long)
