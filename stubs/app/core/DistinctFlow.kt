// Stand-in for kotlinx's DistinctFlowImpl (DistinctFlow): empty.
package app.core

interface DistinctFlow
