// Stand-in for the decompiled launch body lambda: only its constructor.
package app.core

class LaunchBodyLambda(kind: Int, completion: Any?)
