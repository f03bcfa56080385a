// Stand-in for the context of a ResumableCall plan: empty.
package app.core

interface CallContext
