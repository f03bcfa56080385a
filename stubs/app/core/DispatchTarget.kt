// Stand-in for a Compose gesture type CollectorSuspend passes through: empty.
package app.core

interface DispatchTarget
