// Stand-in for the request a ResumableCall hands to SyncSession.run: its payload.
package app.core

interface SyncRequest {
    val payload: Any?
}
