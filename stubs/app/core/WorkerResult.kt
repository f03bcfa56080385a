// Stand-in for a constraint tracking result (WorkerResult): its code.
package app.core

class WorkerResult(val code: Int)
