// Stand-in for Compose's AndroidAccessibilityManager: the Android AccessibilityManager it wraps.
package app.core

import android.view.accessibility.AccessibilityManager

class AndroidAccessibilityManager(val accessibilityManager: AccessibilityManager) : ComposeAccessibilityManager
