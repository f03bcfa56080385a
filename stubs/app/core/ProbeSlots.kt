// Stand-in for a scatter map's arrays (ProbeSlots): control words and values.
package app.core

class ProbeSlots(val controls: LongArray, val values: Array<Any?>)
