// Stand-in for the progress holder of a scroll animation (AnimationProgress): empty.
package app.core

interface AnimationProgress
