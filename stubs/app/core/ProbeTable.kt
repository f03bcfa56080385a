// Stand-in for Compose's scatter map (ProbeTable): its slots.
package app.core

class ProbeTable(val slots: ProbeSlots)
