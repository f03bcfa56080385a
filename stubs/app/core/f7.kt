// Stand-in for the decompiled collector lambda (f7): only its constructor.
package app.core

class f7(target: Any?, kind: Int)
