// Stand-in for Compose's snackbar visuals built from a message (mo1): only its constructor.
package app.core

class mo1(message: String, kind: Int)
