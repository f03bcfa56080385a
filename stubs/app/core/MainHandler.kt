// Stand-in for the main-thread handler FlowHelpers keeps (MainHandler): only its constructor.
package app.core

class MainHandler(kind: Int)
