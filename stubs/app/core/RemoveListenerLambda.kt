// Stand-in for the decompiled lambda that removes a constraint listener from its tracker (create).
package app.core

object RemoveListenerLambda {
    fun create(controller: ConstraintController, listener: ConstraintListenerLambda, kind: Int): Any? = null
}
