// Stand-in for the API 29 recommended-timeout call (rb.c): Android's AccessibilityManager.
package app.core

import android.view.accessibility.AccessibilityManager

object rb {
    fun c(manager: AccessibilityManager, timeout: Int, flags: Int): Int = manager.getRecommendedTimeoutMillis(timeout, flags)
}
