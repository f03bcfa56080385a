// Stand-in for the decompiled empty frame callback lambda (its INSTANCE).
package app.core

object FrameCallbackLambda {
    val INSTANCE: Any? = null
}
