package app.core

/** One reminder row of buzz_notifications. */
data class BuzzItem(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val reminderEnabled: Boolean,
    @JvmField val scheduleType: Frequency,
    @JvmField val hour: Int,
    @JvmField val minute: Int,
    @JvmField val dateMillis: Long?,
    @JvmField val daysMask: Int,
    @JvmField val vibrationEnabled: Boolean,
    @JvmField val vibrationIntensity: VibrationPattern,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val lastTriggeredAt: Long,
)
