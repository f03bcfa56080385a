// Stand-in for the decompiled tap lambda (mu): only its constructor.
package app.core

class mu(handler: nx1, kind: Int)
