/*
 * Holds the app's settings as an immutable value whose defaults also fill any fields a caller
 * leaves out. The seven-field constructor fixes the link flags and updatedAt at their defaults.
 * The masked constructor and the companion copy choose each field by bit, between a given value
 * and a fallback. That fallback is the defaults for the constructor and an existing state for
 * copy. DEFAULT is one shared instance built from the primary defaults.
 */
package app.core

/** The single app_settings row: watch link, intent mode, test notification and phone mirror. */
data class NotificationState(
    @JvmField val watchName: String = "Redmi Watch 5 Lite",
    @JvmField val bridgeLinked: Boolean = false,
    @JvmField val watchConnected: Boolean = true,
    @JvmField val phoneMirrorEnabled: Boolean = false,
    @JvmField val intentMode: IntentMode = IntentMode.CUSTOM_INTENT,
    @JvmField val testTitle: String = "buzzit Watch Test",
    @JvmField val testMessage: String = "Gadgetbridge custom notification is working.",
    @JvmField val testVibEnabled: Boolean = true,
    @JvmField val testVibIntensity: VibrationPattern = VibrationPattern.MEDIUM,
    @JvmField val updatedAt: Long = 0L,
) {
    /**
     * Sets bridgeLinked to false, watchConnected to true and updatedAt to 0, whatever the current
     * state is.
     */
    constructor(
        watchName: String, phoneMirrorEnabled: Boolean, intentMode: IntentMode, testTitle: String,
        testMessage: String, testVibEnabled: Boolean, testVibIntensity: VibrationPattern,
    ) : this(watchName, false, true, phoneMirrorEnabled, intentMode, testTitle, testMessage, testVibEnabled, testVibIntensity, 0L)

    /** The same seven fields with a mask: each set bit takes that field's default instead. */
    constructor(
        watchName: String?, phoneMirrorEnabled: Boolean, intentMode: IntentMode?, testTitle: String?,
        testMessage: String?, testVibEnabled: Boolean, testVibIntensity: VibrationPattern?, mask: Int,
    ) : this(
        if (mask and 1 != 0) DEFAULT.watchName else watchName!!,
        if (mask and 2 != 0) DEFAULT.phoneMirrorEnabled else phoneMirrorEnabled,
        if (mask and 4 != 0) DEFAULT.intentMode else intentMode!!,
        if (mask and 8 != 0) DEFAULT.testTitle else testTitle!!,
        if (mask and 16 != 0) DEFAULT.testMessage else testMessage!!,
        if (mask and 32 != 0) DEFAULT.testVibEnabled else testVibEnabled,
        if (mask and 64 != 0) DEFAULT.testVibIntensity else testVibIntensity!!,
    )

    /**
     * copy's bits follow the nine fields in order: 1 is watchName, 2 bridgeLinked, 4
     * watchConnected, 8 phoneMirrorEnabled, and so on up to 256 for testVibIntensity; updatedAt
     * always comes from state. Example: mask 509 (511 without bit 2) keeps everything from state
     * except bridgeLinked, which comes from the argument. A field whose bit is clear and whose
     * argument is null throws at !!.
     */
    companion object {
        // Built from the primary constructor's defaults and read by the masked constructor, where
        // bit 1 gives the default watch name and bit 8 the default test title, so mask 9 sets
        // both.
        private val DEFAULT = NotificationState()

        /** Copies [state]; each set bit of [mask] keeps that field (in declaration order) from [state]. */
        @JvmStatic
        fun copy(
            state: NotificationState, watchName: String?, bridgeLinked: Boolean, watchConnected: Boolean,
            phoneMirrorEnabled: Boolean, intentMode: IntentMode?, testTitle: String?, testMessage: String?,
            testVibEnabled: Boolean, testVibIntensity: VibrationPattern?, mask: Int,
        ): NotificationState = NotificationState(
            if (mask and 1 != 0) state.watchName else watchName!!,
            if (mask and 2 != 0) state.bridgeLinked else bridgeLinked,
            if (mask and 4 != 0) state.watchConnected else watchConnected,
            if (mask and 8 != 0) state.phoneMirrorEnabled else phoneMirrorEnabled,
            if (mask and 16 != 0) state.intentMode else intentMode!!,
            if (mask and 32 != 0) state.testTitle else testTitle!!,
            if (mask and 64 != 0) state.testMessage else testMessage!!,
            if (mask and 128 != 0) state.testVibEnabled else testVibEnabled,
            if (mask and 256 != 0) state.testVibIntensity else testVibIntensity!!,
            state.updatedAt,
        )
    }
}
