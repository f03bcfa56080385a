package app.core

/** The reminders and lab settings a backup carries; version 1 files carry no settings. */
data class BackupPayload(
    val items: ArrayList<BuzzItem>,
    val settings: NotificationState?,
    val exportedAt: Long,
)
