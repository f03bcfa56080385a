// Stand-in for Compose's PressInteraction.Release (wc1): the end of a press.
package app.core

class wc1(a: vc1)
