// Stand-in for the decompiled cancel handler of a text input session: only its constructor.
package app.core

class SessionCancelLambda(scope: aj0, owner: TextInputSessionOwner, kind: Int)
