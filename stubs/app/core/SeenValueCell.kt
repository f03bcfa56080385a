// Stand-in for the state cell GuardedCollector records values in (Pattern2).
package app.core

class Pattern2 {
    var value: Any? = CharClass.UNSET
}
