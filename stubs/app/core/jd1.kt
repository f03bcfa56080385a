// Stand-in for kotlinx's ProducerScope (jd1): trySend as r, dropping the value.
package app.core

interface jd1 {
    fun r(value: Any?): Any? = null
}
