// Stand-in for kotlinx's Unconfined dispatcher shell (UnconfinedRunnerImpl): empty.
package app.core

class UnconfinedRunnerImpl
