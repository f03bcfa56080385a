/*
 * Declares two extra names for VibrationPattern; both are the same type, not wrappers.
 */
package app.core

// The Kotlin callers name the vibration strength under these names too.
typealias VibrationIntensity = VibrationPattern
typealias ComposableBlock = VibrationPattern
