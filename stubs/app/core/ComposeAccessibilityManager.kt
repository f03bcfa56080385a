// Stand-in for Compose's AccessibilityManager interface, which SuspendLambdaDispatch only casts to: empty.
package app.core

interface ComposeAccessibilityManager
