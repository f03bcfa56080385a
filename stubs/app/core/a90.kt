// Stand-in for the decompiled collector lambda (a90): only its constructor.
package app.core

class a90(first: Any?, second: Any?, kind: Int)
