// Stand-in for the decompiled predicate lambda (ie1): only its constructor.
package app.core

class ie1(kind: Int, completion: Any?, flags: Int)
