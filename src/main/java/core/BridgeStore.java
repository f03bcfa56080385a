/*
 * Keeps the app's reminders, a one-row delivery counter and a one-row settings record in a SQLite
 * database built on SQLiteOpenHelper. onCreate and onUpgrade build three tables whose CHECK
 * constraints match the clamping and sanitizing done in settingsToValues, notificationToValues,
 * readNotification and getSettings, so rows that pass through these helpers stay inside the
 * allowed ranges. The stats and settings tables each hold a single row with id 1. The create
 * helpers seed that row, and later writes update it in place, usually after re-running the create
 * helper inside the same transaction. The getter methods catch any Throwable and return defaults
 * or empty lists. replaceAll, resetAll, setReminderEnabled, updateLastTriggered and
 * deleteNotification let database errors reach the caller.
 */
package core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.*;

public final class BridgeStore extends SQLiteOpenHelper {

    public static volatile BridgeStore instance;

    /**
     * Shared Codec that getInstance hands the context to when a store is requested.
     */
    public static final Codec codec = new Codec((byte) 24);

    /**
     * readNotification looks each of these columns up by name rather than by position, so
     * reordering this array does not break it.
     */
    public static final String[] notificationColumns = {
            "id", "title", "description", "reminder_enabled",
            "schedule_type", "reminder_hour", "reminder_minute",
            "reminder_date_millis", "reminder_days_mask",
            "vibration_enabled", "vibration_intensity",
            "created_at", "updated_at", "last_triggered_at"
    };

    /**
     * getStats reads these by position 0 to 3, so reordering this array requires changing those
     * indexes as well.
     */
    public static final String[] statsColumns = {
            "total_sent", "watch_sent", "phone_sent", "last_sent_at"
    };

    /**
     * getSettings reads these by fixed position in exactly this order, for example index 8 as
     * phone_mirror_enabled and index 9 as watch_connected, so the entries must not be reordered
     * without updating it.
     */
    public static final String[] settingsColumns = {
            "watch_name", "bridge_linked", "intent_mode",
            "test_title", "test_message", "test_vib_enabled",
            "test_vib_intensity", "updated_at",
            "phone_mirror_enabled", "watch_connected"
    };

    /**
     * Safe to call repeatedly: CREATE TABLE IF NOT EXISTS plus an ignore-on-conflict insert of the
     * default row leave an existing table and its saved row unchanged. That is why every settings
     * writer calls it before issuing its UPDATE on row 1.
     */
    public static void createSettingsTable(SQLiteDatabase db) {
        // CHECK(id = 1) limits the table to one row. The 40 and 80 character limits match the
        // lengths passed to sanitizeTitle when watch names and test titles are written and read.
        db.execSQL("CREATE TABLE IF NOT EXISTS app_settings (\n" +
                "    id INTEGER PRIMARY KEY CHECK(id = 1),\n" +
                "    watch_name TEXT NOT NULL CHECK(length(watch_name) > 0 AND length(watch_name) <= 40),\n" +
                "    bridge_linked INTEGER NOT NULL DEFAULT 0 CHECK(bridge_linked IN (0, 1)),\n" +
                "    intent_mode TEXT NOT NULL DEFAULT 'custom' CHECK(intent_mode IN ('custom', 'pebblekit', 'both')),\n" +
                "    test_title TEXT NOT NULL CHECK(length(test_title) > 0 AND length(test_title) <= 80),\n" +
                "    test_message TEXT NOT NULL CHECK(length(test_message) > 0 AND length(test_message) <= 300),\n" +
                "    test_vib_enabled INTEGER NOT NULL DEFAULT 1 CHECK(test_vib_enabled IN (0, 1)),\n" +
                "    test_vib_intensity TEXT NOT NULL DEFAULT 'medium' CHECK(test_vib_intensity IN ('medium', 'strong')),\n" +
                "    updated_at INTEGER NOT NULL DEFAULT 0 CHECK(updated_at >= 0),\n" +
                "    phone_mirror_enabled INTEGER NOT NULL DEFAULT 0 CHECK(phone_mirror_enabled IN (0, 1)),\n" +
                "    watch_connected INTEGER NOT NULL DEFAULT 1 CHECK(watch_connected IN (0, 1))\n" +
                ")");
        // Conflict algorithm 4 is SQLiteDatabase.CONFLICT_IGNORE, so an existing id 1 row keeps
        // its values and only a fresh table receives the defaults.
        db.insertWithOnConflict("app_settings", null, defaultSettingsValues(), 4);
    }

    /**
     * Also safe to repeat. Writers call it first because their UPDATE on id 1 would silently
     * change zero rows if the seeded row were missing.
     */
    public static void createStatsTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS delivery_stats (\n" +
                "    id INTEGER PRIMARY KEY CHECK(id = 1),\n" +
                "    total_sent INTEGER NOT NULL DEFAULT 0 CHECK(total_sent >= 0),\n" +
                "    watch_sent INTEGER NOT NULL DEFAULT 0 CHECK(watch_sent >= 0),\n" +
                "    phone_sent INTEGER NOT NULL DEFAULT 0 CHECK(phone_sent >= 0),\n" +
                "    last_sent_at INTEGER NOT NULL DEFAULT 0 CHECK(last_sent_at >= 0)\n" +
                ")");
        // INSERT OR IGNORE creates the zeroed row only when id 1 is absent, and an existing row
        // keeps its counts.
        db.execSQL("INSERT OR IGNORE INTO delivery_stats (id, total_sent, watch_sent, phone_sent, last_sent_at) VALUES (1, 0, 0, 0, 0)");
    }

    /**
     * Includes id 1 so the map can seed the row on insert; resetAll removes id before reusing it
     * as an UPDATE. An updated_at of 0 marks settings that have never been saved, which
     * saveWatchSettings checks before applying anything.
     */
    public static ContentValues defaultSettingsValues() {
        ContentValues cv = new ContentValues(11);
        cv.put("id", 1);
        cv.put("watch_name", "Redmi Watch 5 Lite");
        cv.put("bridge_linked", 0);
        cv.put("intent_mode", "custom");
        cv.put("test_title", "buzzit Watch Test");
        cv.put("test_message", "Gadgetbridge custom notification is working.");
        cv.put("test_vib_enabled", 1);
        cv.put("test_vib_intensity", "medium");
        cv.put("updated_at", 0L);
        cv.put("phone_mirror_enabled", 0);
        cv.put("watch_connected", 1);
        return cv;
    }

    /**
     * Applies watch details only while settings have never been saved. Once updatedAt is positive,
     * the call does nothing. Any exception, including a failed read or write, is swallowed, so
     * callers get no signal of failure.
     */
    public final void saveWatchSettings(String watchName, String intentModeString, boolean bridgeLinked) {
        try {
            NotificationState current = getSettings();
            // Only seeds settings that have never been saved.
            if (current.updatedAt <= 0L) {
                // A null name becomes empty before sanitizing, and an empty result falls back to
                // the default name so the NOT NULL and length > 0 checks on watch_name hold.
                String safeName = TextUtils.sanitizeTitle(watchName == null ? "" : watchName, 40);
                if (safeName.length() == 0) safeName = "Redmi Watch 5 Lite";
                IntentMode mode = null;
                // Linear search of the modes by key. A null or unknown string matches nothing and
                // falls back to CUSTOM_INTENT below.
                EntryIterator modes = new EntryIterator(IntentMode.entries, (byte) 0);
                while (modes.hasNext()) {
                    IntentMode candidate = (IntentMode) modes.next();
                    if (candidate.key.equals(intentModeString)) {
                        mode = candidate;
                        break;
                    }
                }
                if (mode == null) mode = IntentMode.CUSTOM_INTENT;

                // Mask bits mark the fields that keep their current value.
                saveSettings(NotificationState.copy(
                    current, safeName, bridgeLinked, false, false, mode,
                    null, null, false, null,
                    1004
                ));
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Builds a BuzzItem from the cursor's current row. Every column except last_triggered_at is
     * required, and getColumnIndexOrThrow throws if one is absent. Stored values are normalized
     * rather than rejected: hour and minute are clamped, the day mask keeps its low seven bits,
     * and unknown schedule or intensity keys become DAILY and MEDIUM.
     */
    public static BuzzItem readNotification(Cursor cursor) {
        int dateIndex = cursor.getColumnIndexOrThrow("reminder_date_millis");
        // A SQL NULL stays null instead of becoming 0, so reminders without a one-off date remain
        // distinguishable from dated ones.
        Long dateMillis = cursor.isNull(dateIndex) ? null : cursor.getLong(dateIndex);

        // getColumnIndex returns -1 for a missing column, so a projection without
        // last_triggered_at reads as 0 instead of throwing. Negative stored values are also
        // floored to 0.
        int lastTriggeredIndex = cursor.getColumnIndex("last_triggered_at");
        long lastTriggeredAt = 0L;
        if (lastTriggeredIndex >= 0 && !cursor.isNull(lastTriggeredIndex)) {
            lastTriggeredAt = cursor.getLong(lastTriggeredIndex);
            if (lastTriggeredAt < 0L) lastTriggeredAt = 0L;
        }

        // Stored keys are matched against the enum entries; unknown keys fall back to defaults.
        String scheduleKey = cursor.getString(cursor.getColumnIndexOrThrow("schedule_type"));
        Frequency scheduleType = null;
        EntryIterator frequencies = new EntryIterator(Frequency.entries, (byte) 0);
        while (frequencies.hasNext()) {
            Frequency candidate = (Frequency) frequencies.next();
            if (candidate.key.equals(scheduleKey)) {
                scheduleType = candidate;
                break;
            }
        }
        if (scheduleType == null) scheduleType = Frequency.DAILY;

        String intensityKey = cursor.getString(cursor.getColumnIndexOrThrow("vibration_intensity"));
        VibrationPattern intensity = null;
        EntryIterator intensities = new EntryIterator(VibrationPattern.entries, (byte) 0);
        while (intensities.hasNext()) {
            VibrationPattern candidate = (VibrationPattern) intensities.next();
            if (candidate.key.equals(intensityKey)) {
                intensity = candidate;
                break;
            }
        }
        if (intensity == null) intensity = VibrationPattern.MEDIUM;

        // Out-of-range values are pulled back into range here: a stored reminder_hour of 25 reads
        // back as 23, and a days mask of 511 reads back as 511 & 0x7F = 127.
        return new BuzzItem(
                cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                cursor.getString(cursor.getColumnIndexOrThrow("title")),
                cursor.getString(cursor.getColumnIndexOrThrow("description")),
                cursor.getInt(cursor.getColumnIndexOrThrow("reminder_enabled")) == 1,
                scheduleType,
                MathUtils.clamp(cursor.getInt(cursor.getColumnIndexOrThrow("reminder_hour")), 0, 23),
                MathUtils.clamp(cursor.getInt(cursor.getColumnIndexOrThrow("reminder_minute")), 0, 59),
                dateMillis,
                cursor.getInt(cursor.getColumnIndexOrThrow("reminder_days_mask")) & 0x7F,
                cursor.getInt(cursor.getColumnIndexOrThrow("vibration_enabled")) == 1,
                intensity,
                cursor.getLong(cursor.getColumnIndexOrThrow("created_at")),
                cursor.getLong(cursor.getColumnIndexOrThrow("updated_at")),
                lastTriggeredAt
        );
    }

    /**
     * Produces the SET values for the settings row and omits id, so it suits only an UPDATE of row
     * 1. Empty sanitized strings fall back to the defaults to satisfy the NOT NULL and length > 0
     * checks.
     */
    public static ContentValues settingsToValues(NotificationState settings, long updatedAtMillis) {
        String safeName = TextUtils.sanitizeTitle(settings.watchName, 40);
        if (safeName.length() == 0) safeName = "Redmi Watch 5 Lite";
        String safeTestTitle = TextUtils.sanitizeTitle(settings.testTitle, 80);
        if (safeTestTitle.length() == 0) safeTestTitle = "buzzit Watch Test";
        String safeTestMessage = TextUtils.sanitizeBody(settings.testMessage);
        if (safeTestMessage.length() == 0) safeTestMessage = "Gadgetbridge custom notification is working.";

        ContentValues cv = new ContentValues(10);
        cv.put("watch_name", safeName);
        cv.put("bridge_linked", settings.bridgeLinked ? 1 : 0);
        cv.put("intent_mode", settings.intentMode.key);
        cv.put("test_title", safeTestTitle);
        cv.put("test_message", safeTestMessage);
        cv.put("test_vib_enabled", settings.testVibEnabled ? 1 : 0);
        cv.put("test_vib_intensity", settings.testVibIntensity.key);
        // Negative times are stored as 0 to meet the updated_at >= 0 check. A positive value here
        // marks the settings as saved, after which saveWatchSettings no longer changes them.
        cv.put("updated_at", updatedAtMillis < 0 ? 0 : updatedAtMillis);
        cv.put("phone_mirror_enabled", settings.phoneMirrorEnabled ? 1 : 0);
        cv.put("watch_connected", settings.watchConnected ? 1 : 0);
        return cv;
    }

    /**
     * Returns null after logging when the sanitized title is empty, because the title column
     * requires length > 0. The map never carries an id, so each insert gets a fresh AUTOINCREMENT
     * id.
     */
    public static ContentValues notificationToValues(BuzzItem item) {
        String safeTitle = TextUtils.sanitizeTitle(item.title, 80);
        Long dateMillis = item.dateMillis;

        if (safeTitle.length() <= 0) {
            CoroutineErrors.logError("Notification title cannot be empty.");
            return null;
        }

        String safeBody = TextUtils.sanitizeBody(item.description);

        ContentValues cv = new ContentValues(13);
        cv.put("title", safeTitle);
        cv.put("description", safeBody);
        cv.put("reminder_enabled", item.reminderEnabled ? 1 : 0);
        cv.put("schedule_type", item.scheduleType.key);
        cv.put("reminder_hour", MathUtils.clamp(item.hour, 0, 23));
        cv.put("reminder_minute", MathUtils.clamp(item.minute, 0, 59));

        // Zero or negative dates are stored as NULL, the same state that readNotification maps
        // back to a null date.
        if (dateMillis != null && dateMillis > 0L) {
            cv.put("reminder_date_millis", dateMillis.longValue());
        } else {
            cv.putNull("reminder_date_millis");
        }

        // Masking keeps seven bits, the range 0 to 127 that the column check allows. For example,
        // 133 (0x80 | 0x05) is stored as 5.
        cv.put("reminder_days_mask", item.daysMask & 0x7F);
        cv.put("vibration_enabled", item.vibrationEnabled ? 1 : 0);
        cv.put("vibration_intensity", item.vibrationIntensity.key);
        cv.put("created_at", item.createdAt < 0 ? 0 : item.createdAt);
        cv.put("updated_at", item.updatedAt < 0 ? 0 : item.updatedAt);
        cv.put("last_triggered_at", item.lastTriggeredAt < 0 ? 0 : item.lastTriggeredAt);
        return cv;
    }

    /**
     * Returns whatever codec.open produces for this context; no store is built here directly.
     */
    public static BridgeStore getInstance(Context context) {
        return codec.open(context);
    }

    /**
     * The version passed here is what SQLiteOpenHelper compares against the stored version to
     * decide whether onCreate or which onUpgrade steps run.
     */
    public BridgeStore(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public final void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        db.setForeignKeyConstraintsEnabled(true);
        db.enableWriteAheadLogging();
        // Tuning pragmas are best effort; the first failure skips the rest.
        try {
            Cursor secureDelete = db.rawQuery("PRAGMA secure_delete = ON", null);
            try {
                secureDelete.moveToFirst();
            } finally {
                secureDelete.close();
            }
            Cursor synchronous = db.rawQuery("PRAGMA synchronous = NORMAL", null);
            try {
                synchronous.moveToFirst();
            } finally {
                synchronous.close();
            }
            Cursor tempStore = db.rawQuery("PRAGMA temp_store = MEMORY", null);
            try {
                tempStore.moveToFirst();
            } finally {
                tempStore.close();
            }
            // SQLite reads a negative cache_size as a size in kibibytes, so -2000 asks for about
            // 2000 KiB of page cache rather than 2000 pages.
            Cursor cacheSize = db.rawQuery("PRAGMA cache_size = -2000", null);
            try {
                cacheSize.moveToFirst();
            } finally {
                cacheSize.close();
            }
            // busy_timeout is in milliseconds: a locked database is retried for up to 3000 ms
            // before the statement fails.
            Cursor busyTimeout = db.rawQuery("PRAGMA busy_timeout = 3000", null);
            try {
                busyTimeout.moveToFirst();
            } finally {
                busyTimeout.close();
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Builds the whole current schema at once, including the columns that onUpgrade adds for
        // older databases. The CHECK ranges here are the same ones notificationToValues clamps and
        // sanitizes to.
        db.execSQL("CREATE TABLE IF NOT EXISTS buzz_notifications (\n" +
                "    id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                "    title TEXT NOT NULL CHECK(length(title) > 0 AND length(title) <= 80),\n" +
                "    description TEXT NOT NULL DEFAULT '' CHECK(length(description) <= 300),\n" +
                "    reminder_enabled INTEGER NOT NULL DEFAULT 1 CHECK(reminder_enabled IN (0, 1)),\n" +
                "    schedule_type TEXT NOT NULL DEFAULT 'daily' CHECK(schedule_type IN ('daily', 'days', 'date')),\n" +
                "    reminder_hour INTEGER NOT NULL DEFAULT 9 CHECK(reminder_hour BETWEEN 0 AND 23),\n" +
                "    reminder_minute INTEGER NOT NULL DEFAULT 0 CHECK(reminder_minute BETWEEN 0 AND 59),\n" +
                "    reminder_date_millis INTEGER,\n" +
                "    reminder_days_mask INTEGER NOT NULL DEFAULT 127 CHECK(reminder_days_mask BETWEEN 0 AND 127),\n" +
                "    vibration_enabled INTEGER NOT NULL DEFAULT 0 CHECK(vibration_enabled IN (0, 1)),\n" +
                "    vibration_intensity TEXT NOT NULL DEFAULT 'medium' CHECK(vibration_intensity IN ('medium', 'strong')),\n" +
                "    created_at INTEGER NOT NULL,\n" +
                "    updated_at INTEGER NOT NULL,\n" +
                "    last_triggered_at INTEGER NOT NULL DEFAULT 0 CHECK(last_triggered_at >= 0)\n" +
                ")");
        // The first index matches the updated_at DESC, id DESC ordering used by
        // getAllNotifications and getRecentNotifications. The second serves the reminder_enabled
        // filter in getEnabledNotifications.
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_buzzes_updated ON buzz_notifications (updated_at DESC, id DESC)");
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_buzzes_enabled ON buzz_notifications (reminder_enabled)");
        // Each helper also seeds its single id 1 row, so later UPDATEs have a row to change.
        createStatsTable(db);
        createSettingsTable(db);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Failing ALTERs are ignored, e.g. when the column already exists.
        if (oldVersion < 2) {
            try {
                db.execSQL("ALTER TABLE buzz_notifications ADD COLUMN last_triggered_at INTEGER NOT NULL DEFAULT 0");
            } catch (Throwable ignored) {
            }
            createStatsTable(db);
        }
        if (oldVersion < 3) {
            // A settings table created here already contains the version 4 columns, so on a
            // database older than version 3 the two ALTERs below fail and are ignored.
            createSettingsTable(db);
        }
        if (oldVersion < 4) {
            try {
                db.execSQL("ALTER TABLE app_settings ADD COLUMN phone_mirror_enabled INTEGER NOT NULL DEFAULT 0");
            } catch (Throwable ignored) {
            }
            try {
                db.execSQL("ALTER TABLE app_settings ADD COLUMN watch_connected INTEGER NOT NULL DEFAULT 1");
            } catch (Throwable ignored) {
            }
        }
        // The indexes are recreated with IF NOT EXISTS after every upgrade, so a database that
        // lacked them gains them and existing ones are left alone.
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_buzzes_updated ON buzz_notifications (updated_at DESC, id DESC)");
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_buzzes_enabled ON buzz_notifications (reminder_enabled)");
    }

    /**
     * Reads row 1 and floors each negative value to 0. A missing row yields a default StatsRecord,
     * and so does any exception.
     */
    public final StatsRecord getStats() {
        Object result;
        try {
            Cursor cursor = getReadableDatabase().query(
                    "delivery_stats", statsColumns,
                    "id = ?", new String[]{"1"},
                    null, null, null, "1"
            );
            try {
                if (!cursor.moveToFirst()) {
                    result = new StatsRecord();
                } else {
                    long totalSent = cursor.getLong(0);
                    if (totalSent < 0) totalSent = 0;
                    long watchSent = cursor.getLong(1);
                    if (watchSent < 0) watchSent = 0;
                    long phoneSent = cursor.getLong(2);
                    if (phoneSent < 0) phoneSent = 0;
                    long lastSentAt = cursor.getLong(3);
                    if (lastSentAt < 0) lastSentAt = 0;
                    result = new StatsRecord(totalSent, watchSent, phoneSent, lastSentAt);
                }
            } finally {
                cursor.close();
            }
        } catch (Throwable e) {
            result = new Failure(e);
        }
        // Exceptions are held as a Failure and swapped for a default record here, so this method
        // never throws to its callers.
        return result instanceof Failure ? new StatsRecord() : (StatsRecord) result;
    }

    /**
     * Reads row 1 by position in settingsColumns order and normalizes each field the same way
     * settingsToValues does on write. Bad or unknown stored values therefore come back as defaults
     * rather than errors.
     */
    public final NotificationState getSettings() {
        Object result;
        try {
            Cursor cursor = getReadableDatabase().query(
                    "app_settings", settingsColumns,
                    "id = ?", new String[]{"1"},
                    null, null, null, "1"
            );
            try {
                if (!cursor.moveToFirst()) {
                    // A missing row yields the same default NotificationState that is returned
                    // when the read throws.
                    result = new NotificationState(null, false, null, null, null, false, null, 1023);
                } else {
                    String savedName = cursor.getString(0);
                    String safeName = TextUtils.sanitizeTitle(savedName == null ? "" : savedName, 40);
                    if (safeName.length() == 0) safeName = "Redmi Watch 5 Lite";

                    String savedTestTitle = cursor.getString(3);
                    String safeTestTitle = TextUtils.sanitizeTitle(savedTestTitle == null ? "" : savedTestTitle, 80);
                    if (safeTestTitle.length() == 0) safeTestTitle = "buzzit Watch Test";

                    String savedTestMsg = cursor.getString(4);
                    String safeTestMessage = TextUtils.sanitizeBody(savedTestMsg == null ? "" : savedTestMsg);
                    if (safeTestMessage.length() == 0) safeTestMessage = "Gadgetbridge custom notification is working.";

                    // Only a stored 1 counts as true; any other integer reads as false. The same
                    // rule applies to the vibration, mirror and connection flags below.
                    boolean bridgeLinked = cursor.getInt(1) == 1;
                    String intentKey = cursor.getString(2);
                    IntentMode intentMode = null;
                    EntryIterator modes = new EntryIterator(IntentMode.entries, (byte) 0);
                    while (modes.hasNext()) {
                        IntentMode candidate = (IntentMode) modes.next();
                        if (candidate.key.equals(intentKey)) {
                            intentMode = candidate;
                            break;
                        }
                    }
                    if (intentMode == null) intentMode = IntentMode.CUSTOM_INTENT;

                    boolean testVibEnabled = cursor.getInt(5) == 1;
                    String intensityKey = cursor.getString(6);
                    VibrationPattern intensity = null;
                    EntryIterator intensities = new EntryIterator(VibrationPattern.entries, (byte) 0);
                    while (intensities.hasNext()) {
                        VibrationPattern candidate = (VibrationPattern) intensities.next();
                        if (candidate.key.equals(intensityKey)) {
                            intensity = candidate;
                            break;
                        }
                    }
                    if (intensity == null) intensity = VibrationPattern.MEDIUM;

                    // A negative stored time is floored to 0, which saveWatchSettings treats as
                    // never saved.
                    long updatedAt = cursor.getLong(7);
                    if (updatedAt < 0) updatedAt = 0;

                    boolean mirrorEnabled = cursor.getInt(8) == 1;
                    boolean watchConnected = cursor.getInt(9) == 1;

                    result = new NotificationState(
                            safeName, bridgeLinked, watchConnected, mirrorEnabled,
                            intentMode, safeTestTitle, safeTestMessage,
                            testVibEnabled, intensity, updatedAt
                    );
                }
            } finally {
                cursor.close();
            }
        } catch (Throwable e) {
            result = new Failure(e);
        }
        return result instanceof Failure
                ? new NotificationState(null, false, null, null, null, false, null, 1023)
                : (NotificationState) result;
    }

    /**
     * Returns enabled reminders ordered by ascending id. If the query or any readNotification call
     * throws, the partly filled list is discarded and an empty list is returned.
     */
    public final List<BuzzItem> getEnabledNotifications() {
        Object result;
        try {
            List<BuzzItem> items = new ArrayList<>();
            Cursor cursor = getReadableDatabase().query(
                    "buzz_notifications", notificationColumns,
                    "reminder_enabled = ?", new String[]{"1"},
                    null, null, "id ASC"
            );
            try {
                while (cursor.moveToNext()) items.add(readNotification(cursor));
            } finally {
                cursor.close();
            }
            result = items;
        } catch (Throwable e) {
            result = new Failure(e);
        }
        return result instanceof Failure ? Collections.emptyList() : (List<BuzzItem>) result;
    }

    /**
     * Most recently changed first, with ties broken by higher id; idx_buzzes_updated covers this
     * order.
     */
    public final List<BuzzItem> getAllNotifications() {
        Object result;
        try {
            List<BuzzItem> items = new ArrayList<>();
            Cursor cursor = getReadableDatabase().query(
                    "buzz_notifications", notificationColumns,
                    null, null, null, null, "updated_at DESC, id DESC"
            );
            try {
                while (cursor.moveToNext()) items.add(readNotification(cursor));
            } finally {
                cursor.close();
            }
            result = items;
        } catch (Throwable e) {
            result = new Failure(e);
        }
        return result instanceof Failure ? Collections.emptyList() : (List<BuzzItem>) result;
    }

    /**
     * Pages through the same order as getAllNotifications. A negative offset is treated as 0, and
     * the limit string uses SQLite's offset,count form, so an offset of 4 starts the page at the
     * fifth row.
     */
    public final List<BuzzItem> getRecentNotifications(int offset) {
        Object result;
        try {
            int limit = MathUtils.clamp(2, 1, 50);
            int safeOffset = offset < 0 ? 0 : offset;
            List<BuzzItem> items = new ArrayList<>(limit);
            Cursor cursor = getReadableDatabase().query(
                    "buzz_notifications", notificationColumns,
                    null, null, null, null, "updated_at DESC, id DESC",
                    safeOffset + "," + limit
            );
            try {
                while (cursor.moveToNext()) items.add(readNotification(cursor));
            } finally {
                cursor.close();
            }
            result = items;
        } catch (Throwable e) {
            result = new Failure(e);
        }
        return result instanceof Failure ? Collections.emptyList() : (List<BuzzItem>) result;
    }

    /**
     * Stamps the settings with the current time and updates row 1 in a transaction, recreating the
     * table and default row first so the UPDATE has a target. Write errors are swallowed, and the
     * return value is always a fresh getSettings read, so it shows what is actually stored.
     */
    public final NotificationState saveSettings(NotificationState settings) {
        long now = System.currentTimeMillis();
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();
            try {
                createSettingsTable(db);
                db.update("app_settings", settingsToValues(settings, now), "id = ?", new String[]{"1"});
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Throwable ignored) {
        }
        return getSettings();
    }

    /**
     * Replaces every reminder, and optionally the settings, in one transaction. If any insert
     * throws, endTransaction rolls back the delete as well and the exception propagates.
     * currentSettings is read before the transaction begins, so the kept flags come from the state
     * before replacement.
     */
    public final void replaceAll(ArrayList<BuzzItem> items, NotificationState freshSettings, boolean preserveLink) {
        long now = System.currentTimeMillis();
        NotificationState currentSettings = getSettings();

        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // Deleting rows does not reset AUTOINCREMENT, so the reinserted items receive new ids
            // higher than any used before.
            db.delete("buzz_notifications", null, null);
            for (BuzzItem item : items) {
                db.insertOrThrow("buzz_notifications", null, notificationToValues(item));
            }
            // When settings are supplied, bridgeLinked is kept from the stored row only if
            // preserveLink is true and is otherwise cleared. watchConnected always comes from the
            // stored row.
            if (freshSettings != null) {
                createSettingsTable(db);
                // Mask bits mark the fields that keep their value from freshSettings.
                NotificationState merged = NotificationState.copy(
                        freshSettings, null,
                        preserveLink ? currentSettings.bridgeLinked : false,
                        currentSettings.watchConnected, false,
                        null, null, null, false, null,
                        1017
                );
                // Stamped with now, so the imported settings count as saved and saveWatchSettings
                // leaves them alone afterwards.
                db.update("app_settings", settingsToValues(merged, now), "id = ?", new String[]{"1"});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Re-enabling resets last_triggered_at to 0, so the reminder is treated as never fired;
     * disabling leaves that time as it is. An id with no matching row updates nothing and raises
     * no error.
     */
    public final void setReminderEnabled(long id, long now, boolean enabled) {
        ContentValues cv = new ContentValues(3);
        cv.put("reminder_enabled", enabled ? 1 : 0);
        cv.put("updated_at", now < 0 ? 0 : now);
        if (enabled) cv.put("last_triggered_at", 0L);

        getWritableDatabase().update(
                "buzz_notifications", cv,
                "id = ?", new String[]{String.valueOf(id)}
        );
    }

    /**
     * Adds the clamped deltas to the single stats row inside a transaction, capping each counter
     * at 999999999999. Any exception is swallowed, and the stored counts stay as they were because
     * the transaction is not marked successful.
     */
    public final void addSentCounts(int watchDelta, int phoneDelta, long createdAt) {
        long safeTotalDelta = MathUtils.clamp(1, 0, 10000);
        long safeWatchDelta = MathUtils.clamp(watchDelta, 0, 10000);
        long safePhoneDelta = MathUtils.clamp(phoneDelta, 0, 10000);
        long now = createdAt < 0 ? 0 : createdAt;

        if (safeTotalDelta == 0 && safeWatchDelta == 0 && safePhoneDelta == 0) {
            getStats();
            return;
        }

        Object result;
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();
            try {
                createStatsTable(db);
                StatsRecord current = getStats();

                // For example, a stored total of 10 plus a delta of 3 becomes 13, while a total
                // already at 999999999999 stays at the cap whatever the delta.
                long totalSent = current.totalSent + safeTotalDelta;
                if (totalSent > 999999999999L) totalSent = 999999999999L;

                long watchSent = current.watchSent + safeWatchDelta;
                if (watchSent > 999999999999L) watchSent = 999999999999L;

                long phoneSent = current.phoneSent + safePhoneDelta;
                if (phoneSent > 999999999999L) phoneSent = 999999999999L;

                // Math.max keeps last_sent_at from moving backwards. A createdAt older than the
                // stored time leaves it unchanged, and a negative createdAt was already turned
                // into 0.
                long lastSentAt = Math.max(current.lastSentAt, now);

                ContentValues cv = new ContentValues(4);
                cv.put("total_sent", totalSent);
                cv.put("watch_sent", watchSent);
                cv.put("phone_sent", phoneSent);
                cv.put("last_sent_at", lastSentAt);
                db.update("delivery_stats", cv, "id = ?", new String[]{"1"});
                db.setTransactionSuccessful();
                result = new StatsRecord(totalSent, watchSent, phoneSent, lastSentAt);
            } finally {
                db.endTransaction();
            }
        } catch (Throwable e) {
            result = new Failure(e);
        }
        if (result instanceof Failure) getStats();
    }

    /**
     * Clears the reminders, zeroes the counters and restores the default settings in one
     * transaction. Errors are not caught here, so a failure rolls back all three parts and
     * propagates.
     */
    public final void resetAll() {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete("buzz_notifications", null, null);

            createStatsTable(db);
            ContentValues statsCv = new ContentValues(4);
            statsCv.put("total_sent", 0L);
            statsCv.put("watch_sent", 0L);
            statsCv.put("phone_sent", 0L);
            statsCv.put("last_sent_at", 0L);
            db.update("delivery_stats", statsCv, "id = ?", new String[]{"1"});

            createSettingsTable(db);
            ContentValues settingsCv = defaultSettingsValues();
            // id is removed because this map serves as the SET list of an update on row 1. The
            // defaults include updated_at 0, so after a reset saveWatchSettings accepts watch
            // details again.
            settingsCv.remove("id");
            db.update("app_settings", settingsCv, "id = ?", new String[]{"1"});

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Negative timestamps are stored as 0 to meet the column's >= 0 check. updated_at is not
     * touched, so firing a reminder does not move it in the updated_at DESC ordering.
     */
    public final void updateLastTriggered(long id, long timestamp) {
        ContentValues cv = new ContentValues(1);
        cv.put("last_triggered_at", timestamp < 0 ? 0 : timestamp);

        getWritableDatabase().update(
                "buzz_notifications", cv,
                "id = ?", new String[]{String.valueOf(id)}
        );
    }

    /**
     * Imports an external total only while the stored total is 0, crediting all of it to the watch
     * counter and leaving phone at 0. Inputs that are both zero or negative return before the
     * database is opened, and errors are swallowed. For example, a total of 50 and a time of 1000
     * turn a fresh row into 50 total, 50 watch, 0 phone and last sent 1000.
     */
    public final void initStatsIfEmpty(long gadgetbridgeTotal, long gadgetbridgeLastAt) {
        long safeTotal = MathUtils.clamp(gadgetbridgeTotal, 0L, 999999999999L);
        long safeLast = gadgetbridgeLastAt < 0 ? 0L : gadgetbridgeLastAt;

        if (safeTotal <= 0L && safeLast <= 0L) return;

        try {
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();
            try {
                createStatsTable(db);
                StatsRecord current = getStats();
                // Only imports counts while nothing has been recorded yet.
                if (current.totalSent == 0L) {
                    ContentValues cv = new ContentValues(4);
                    cv.put("total_sent", safeTotal);
                    cv.put("watch_sent", safeTotal);
                    cv.put("phone_sent", 0L);
                    cv.put("last_sent_at", safeLast);
                    db.update("delivery_stats", cv, "id = ?", new String[]{"1"});
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Deleting an id that does not exist affects no rows and raises no error.
     */
    public final void deleteNotification(long id) {
        getWritableDatabase().delete("buzz_notifications", "id = ?", new String[]{String.valueOf(id)});
    }
}
