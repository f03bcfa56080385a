// Stand-in for kotlinx's Job as the decompiled pointer code names it (rq1): p waits for it to finish.
package app.core

interface rq1 {
    suspend fun p()
}
