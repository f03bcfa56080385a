// Stand-in for the decompiled mutate block lambda (p01): only its constructor.
package app.core

class p01(priority: androidx.compose.foundation.MutatePriority, mutex: Any?, block: w3, completion: Any?)
