/*
 * Opens the Uri through the content resolver and returns its whole contents decoded as UTF-8. A
 * null stream becomes an IllegalStateException, and use closes the stream even when reading
 * throws.
 */
package app.core

import android.content.Context
import android.net.Uri

/** Reads a backup file the user picked as UTF-8 text, for BackupImporter to check and restore. */
object BackupVerifier {

    fun verify(context: Context, uri: Uri): String {
        val input = context.contentResolver.openInputStream(uri)
            ?: throw IllegalStateException("Failed to open backup file.")
        return input.use { String(it.readBytes(), Charsets.UTF_8) }
    }
}
