// Stand-in for Compose's AccessibilityManager (a4): the Android AccessibilityManager it wraps.
package app.core

import android.view.accessibility.AccessibilityManager

class a4(val a: AccessibilityManager) : m1
