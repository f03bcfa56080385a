// Stand-in for WorkManager's WorkDatabase: runs nothing, as the app's worker is started directly.
package androidx.work.impl

import kotlin.coroutines.Continuation

abstract class WorkDatabase {
    fun s(exclusive: Boolean, block: Any?, continuation: Continuation<*>): Any? = null
}
