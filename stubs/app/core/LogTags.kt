// Stand-in for WorkManager's Logger.tagWithPrefix (LogTags.tag): returns the tag.
package app.core

object LogTags {
    /**
     * Returns name unchanged, while WorkManager's tagWithPrefix adds a prefix and shortens long
     * names.
     */
    fun tag(name: String): String = name
}
