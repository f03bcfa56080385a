// Stand-in for Compose's Velocity value (PackedVelocity): the packed long.
package app.core

class PackedVelocity(val packed: Long)
