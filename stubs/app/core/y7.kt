// Stand-in for the decompiled cancel handler of a text input session (y7): only its constructor.
package app.core

class y7(scope: aj0, owner: z7, kind: Int)
