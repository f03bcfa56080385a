// Stand-in for the decompiled anchored animation lambda (w3): only its constructor.
package app.core

class w3(state: y3, target: Any?, spec: oq1, completion: Any?, kind: Int)
