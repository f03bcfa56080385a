// Stand-in for Room's transaction type (q12).
package app.core

enum class q12 { IMMEDIATE }
