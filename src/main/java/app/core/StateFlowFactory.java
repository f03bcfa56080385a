/*
 * Builds the text that a backup's integrity check hashes, and normalizes settings before they are
 * stored. Each canonical form writes a header with the version and item count, then each item's
 * restorable fields, then the settings block. Every field ends with a bar and every item with a
 * semicolon. digest turns that text into lowercase hex SHA-256. windowEffects is static state kept
 * here for the activity.
 */
package app.core;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * The backup integrity check: the canonical text of each format version and its SHA-256 digest.
 * Strings are quoted so that a separator inside a title cannot shift the fields.
 */
public final class StateFlowFactory {

    /** The edge-to-edge helper MainActivity picks once per process. */
    public static WindowEffects windowEffects;

    /** Settings as the store keeps them: sanitized names and texts, defaults for empty ones. */
    public static NotificationState normalize(NotificationState settings) {
        // sanitizeTitle caps names at 40 characters and test titles at 80. Any text left empty
        // after sanitizing falls back to a built-in default, so no stored name, title or message
        // is empty.
        String watchName = TextUtils.sanitizeTitle(settings.watchName, 40);
        if (watchName.length() == 0) watchName = "Redmi Watch 5 Lite";
        String testTitle = TextUtils.sanitizeTitle(settings.testTitle, 80);
        if (testTitle.length() == 0) testTitle = "buzzit Watch Test";
        String testMessage = TextUtils.sanitizeBody(settings.testMessage);
        if (testMessage.length() == 0) testMessage = "Gadgetbridge custom notification is working.";
        // All other fields pass through unchanged.
        return new NotificationState(watchName, settings.bridgeLinked, settings.watchConnected,
                settings.phoneMirrorEnabled, settings.intentMode, testTitle, testMessage,
                settings.testVibEnabled, settings.testVibIntensity, settings.updatedAt);
    }

    /** Lowercase hex SHA-256 of the UTF-8 text. */
    public static String digest(String text) {
        try {
            // Each byte is masked to 0..255 before formatting, so a negative byte such as -1
            // prints as ff rather than a sign-extended value. The 32 bytes give 64 characters.
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(64);
            for (byte b : hash) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this path signals an impossible state
            // rather than a recoverable error.
            throw new IllegalStateException(e);
        }
    }

    public static String canonicalV2(List<BuzzItem> items, NotificationState settings) {
        // Example: two items give the header "buzzit|v2|count=2|" before the first item.
        StringBuilder sb = new StringBuilder("buzzit|v2|count=").append(items.size()).append('|');
        appendItems(sb, items);
        appendSettings(sb, settings);
        return sb.toString();
    }

    /** Version 3 adds the phone mirror switch to version 2. */
    public static String canonicalV3(List<BuzzItem> items, NotificationState settings) {
        StringBuilder sb = new StringBuilder("buzzit|v3|count=").append(items.size()).append('|');
        appendItems(sb, items);
        appendSettings(sb, settings);
        // The extra field goes after the settings block, so v3 differs from v2 only in its header
        // and this one trailing field.
        sb.append(settings.phoneMirrorEnabled).append('|');
        return sb.toString();
    }

    /** The fields a backup restores; ids and trigger times are not part of it. */
    public static void appendItems(StringBuilder sb, List<BuzzItem> items) {
        for (BuzzItem item : items) {
            // JSONObject.quote wraps the text in quotes and escapes inner quotes and backslashes.
            // A title such as a|b stays one quoted field instead of splitting in two.
            sb.append(JSONObject.quote(item.title)).append('|')
                    .append(JSONObject.quote(item.description)).append('|')
                    .append(item.reminderEnabled).append('|')
                    .append(item.scheduleType.key).append('|')
                    .append(item.hour).append('|')
                    .append(item.minute).append('|')
                    .append(item.dateMillis).append('|')
                    .append(item.daysMask).append('|')
                    .append(item.vibrationEnabled).append('|')
                    .append(item.vibrationIntensity.key).append('|')
                    .append(item.createdAt).append('|')
                    .append(item.updatedAt).append(";");
        }
    }

    private static void appendSettings(StringBuilder sb, NotificationState settings) {
        // The block begins with a literal settings| marker. bridgeLinked, watchConnected and
        // updatedAt are left out, so they never affect the digest.
        sb.append("settings|").append(JSONObject.quote(settings.watchName)).append('|')
                .append(settings.intentMode.key).append('|')
                .append(JSONObject.quote(settings.testTitle)).append('|')
                .append(JSONObject.quote(settings.testMessage)).append('|')
                .append(settings.testVibEnabled).append('|')
                .append(settings.testVibIntensity.key).append('|');
    }
}
