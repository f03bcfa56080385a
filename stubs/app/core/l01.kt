// Stand-in for Compose's MutatePriority (l01): the real enum.
package app.core

typealias l01 = androidx.compose.foundation.MutatePriority
