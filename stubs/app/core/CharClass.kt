// Stand-in for kotlinx's NULL/UNSET symbols (CharClass.UNSET).
package app.core

object CharClass {
    val UNSET = Any()
}
