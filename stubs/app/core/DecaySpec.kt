// Stand-in for Compose's DecayAnimationSpec (DecaySpec): empty.
package app.core

interface DecaySpec
