// Stand-in for a plan's layout state value: its component.
package app.core

interface PlanLayout {
    val component: Any?
}
