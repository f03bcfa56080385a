// Stand-in for the dispatch modes ScopeActionSuspend uses (ScopeDispatch).
package app.core

enum class ScopeDispatch { Default, UserInput }
