// Stand-in for the decompiled WorkDatabase transaction lambda: only its constructor.
package app.core

import androidx.work.impl.WorkDatabase

class TransactionBlock(database: WorkDatabase, completion: Any?, spec: TaskSpec, enabled: Boolean)
