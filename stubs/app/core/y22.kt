// Stand-in for the decompiled Room lambda that applies trigger changes (y22): only its constructor.
package app.core

class y22(ops: Array<i31>, source: z22, db: us1, completion: Any?)
