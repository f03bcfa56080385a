// Stand-in for Compose's PressInteraction.Cancel (uc1): a press that was cancelled.
package app.core

class uc1(a: vc1)
