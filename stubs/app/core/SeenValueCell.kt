// Stand-in for the state cell GuardedCollector records what it sees in: the last value or failure.
package app.core

class SeenValueCell {
    var value: Any? = CharClass.UNSET
}
