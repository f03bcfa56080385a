// Stand-in for the plan a ResumableCall retries: its layout state.
package app.core

import androidx.compose.runtime.State

interface CallPlan {
    val layoutState: State<PlanLayout>
}
