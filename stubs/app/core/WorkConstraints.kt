// Stand-in for the decompiled constraint mapping lambda: only its constructor.
package app.core

class WorkConstraints(rule: Rule, completion: Any?, kind: Int)
