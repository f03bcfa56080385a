// Stand-in for WorkManager's constraints tracker (TrackingHost): track gives a flow shell.
package app.core

interface TrackingHost {
    fun track(rule: Rule): Any? = null
}
