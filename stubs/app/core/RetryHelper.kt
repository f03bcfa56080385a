// Stand-in for Compose's retry helper that ResumableCall names MathHelper (imported under that name there): no retry is rebuilt.
package app.core

object RetryHelper {
    fun retry(operation: PlanStep, attempts: Int, minBackoffMillis: Long, component: Any?) {}
}
