// Stand-in for the decompiled launch body lambda (ri): only its constructor.
package app.core

class ri(kind: Int, completion: Any?)
