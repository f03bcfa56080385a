package app.core

// Packs two floats into one long and settles the scroll logic with it.
private class SetFloatsContinuation(
    private val device: ScrollNode,
    private val x: Float,
    private val y: Float,
) {
    suspend operator fun invoke() {
        // x takes the high 32 bits and y the low 32. The mask keeps y's sign extension out of the
        // high half, so x = 1.0f gives 0x3F800000 in the upper word.
        val packed = (
            (java.lang.Float.floatToRawIntBits(x).toLong() shl 32)
                or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
            )
        settle(device.logic, packed)
    }
}
