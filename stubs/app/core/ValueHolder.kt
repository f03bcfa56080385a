// Stand-in for Kotlin's Ref.ObjectRef (ValueHolder): one value.
package app.core

class ValueHolder {
    var value: Any? = null
}
