// Stand-in for the shown flag of a FlagHolder.
package app.core

import androidx.compose.runtime.MutableState

interface FlagState {
    val shown: MutableState<Boolean>
}
