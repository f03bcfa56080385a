// Stand-in for the decompiled Room lambda that reads invalidated tables (r): only its constructor.
package app.core

class r(source: z22, completion: Any?, kind: Int)
