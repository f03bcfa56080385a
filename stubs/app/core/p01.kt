// Stand-in for the decompiled mutate block lambda (p01): only its constructor.
package app.core

class p01(priority: l01, mutex: Any?, block: w3, completion: Any?)
