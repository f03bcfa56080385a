package app.core;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

public abstract class TextUtils {
    public static final String[] DAY_NAMES = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    public static final Regex HTML_TAG_PATTERN = new Regex("</?[a-zA-Z][^>]*>");
    public static final Regex UNSAFE_SCHEME_PATTERN = new Regex("(?i)\\b(javascript|vbscript|file|blob|data\\s*:\\s*text/(html|javascript)|data\\s*:\\s*application/javascript)\\s*:");
    public static final Regex EVENT_HANDLER_PATTERN = new Regex("(?i)\\bon[a-z]{2,24}\\s*=");
    public static final Regex CSS_EXPRESSION_PATTERN = new Regex("(?i)expression\\s*\\(");
    public static final Regex COMMENT_PATTERN;
    public static final Regex UNSAFE_TAG_PATTERN = new Regex("(?is)<(script|style|iframe|object|embed|svg|math|form|template|noscript)[^>]*>.*?</\\1>");
    public static final Regex NUMERIC_ENTITY_PATTERN = new Regex("(?i)&#x?[0-9a-f]{1,8};?");
    public static final Regex NAMED_ENTITY_PATTERN = new Regex("(?i)&(lt|gt|quot|apos);");
    public static final Regex UNSAFE_CONTENT_PATTERN = new Regex("(?is)(<\\s*/?\\s*(script|iframe|svg|object|embed|style|img|body|form)|\\b(javascript|vbscript)\\s*:|\\bon[a-z]{2,20}\\s*=|&#x?3c;?)");

    static {
        int flags = 0;
        for (Iterator iterator = ((Iterable) Collections.singleton(RegexOption.DOT_MATCHES_ALL)).iterator(); iterator.hasNext();) {
            RegexOption option = (RegexOption) iterator.next();
            flags |= option.getValue();
        }
        // Case-insensitive matching also turns on Unicode case folding
        Pattern pattern = Pattern.compile("<!--.*?-->", (flags & 2) != 0 ? flags | 0x40 : flags);
        COMMENT_PATTERN = new Regex(pattern);
    }

    public static final long combineDateTime(int i, int i2, long j) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(j);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        calendar2.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        calendar2.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        calendar2.set(Calendar.HOUR_OF_DAY, RangesKt.coerceIn(i, 0, 23));
        calendar2.set(Calendar.MINUTE, RangesKt.coerceIn(i2, 0, 59));
        calendar2.set(Calendar.SECOND, 0);
        calendar2.set(Calendar.MILLISECOND, 0);
        return calendar2.getTimeInMillis();
    }

    public static final boolean containsMarkup(String str) {
        return str.length() != 0 && (UNSAFE_CONTENT_PATTERN.toPattern().matcher(str).find() || StringsKt.contains(str, (char) 0, false));
    }

    public static final String formatCompactCount(long j) {
        if (j < 0) {
            j = 0;
        }
        if (j < 1000) {
            return String.valueOf(j);
        }
        String[] strArr = {"K", "M", "B", "T"};
        double d = j;
        int i = 0 - 1;
        while (d >= 1000.0d && i < 3) {
            d /= 1000.0d;
            i++;
        }
        if (d >= 999.95d && i < 3) {
            d /= 1000.0d;
            i++;
        }
        String str = strArr[i];
        if (d >= 10.0d) {
            return String.format(Locale.US, "%.0f%s", Arrays.copyOf(new Object[]{Double.valueOf(d), str}, 2));
        }
        String str2 = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
        if (StringsKt.endsWith(str2, ".0", false)) {
            str2 = str2.substring(0, str2.length() - 2);
        }
        return str2 + str;
    }

    public static final String formatDate(Long l) {
        if (l == null || l.longValue() <= 0) {
            return "Not set";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(new Date(l.longValue()));
    }

    public static final String formatTimeOfDay(int i, int i2) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, RangesKt.coerceIn(i, 0, 23));
        calendar.set(Calendar.MINUTE, RangesKt.coerceIn(i2, 0, 59));
        return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(calendar.getTime());
    }

    public static final String formatRelativeTime(long j) {
        if (j <= 0) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(j);
        return new SimpleDateFormat((calendar.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)) ? "hh:mm a" : "dd MMM, hh:mm a", Locale.getDefault()).format(new Date(j));
    }

    public static final String sanitizeBody(String str) {
        String strStripUnsafe = stripUnsafe(StringsKt.replace(StringsKt.replace(str, "\r\n", "\n", false), "\r", "\n", false));
        StringBuilder sb = new StringBuilder(strStripUnsafe.length() > 300 ? 300 : strStripUnsafe.length());
        int length = strStripUnsafe.length();
        // Up to two consecutive line breaks are kept
        int newlineRun = 0;
        for (int i = 0; i < length; i++) {
            char cCharAt = strStripUnsafe.charAt(i);
            if (cCharAt == '\n') {
                if (newlineRun < 2 && sb.length() > 0) {
                    sb.append(cCharAt);
                    newlineRun++;
                }
            } else if (!Character.isISOControl(cCharAt)) {
                sb.append(cCharAt);
                newlineRun = 0;
            }
            if (sb.length() >= 300) {
                break;
            }
        }
        return StringsKt.trim((CharSequence) sb.toString()).toString();
    }

    public static final String sanitizeTitle(String str, int i) {
        String strStripUnsafe = stripUnsafe(str);
        StringBuilder sb = new StringBuilder(strStripUnsafe.length() > i ? i : strStripUnsafe.length());
        int length = strStripUnsafe.length();
        boolean z = false;
        for (int i2 = 0; i2 < length; i2++) {
            char cCharAt = strStripUnsafe.charAt(i2);
            if (Character.isISOControl(cCharAt)) {
                if (!z && sb.length() > 0) {
                    sb.append(' ');
                    z = true;
                }
            } else {
                if (CharsKt.isWhitespace(cCharAt)) {
                    if (!z && sb.length() > 0) {
                        sb.append(' ');
                        z = true;
                    }
                } else {
                    sb.append(cCharAt);
                    z = false;
                }
                if (sb.length() >= i) {
                    break;
                }
            }
        }
        return StringsKt.trim((CharSequence) sb.toString()).toString();
    }

    public static final String stripUnsafe(String str) {
        String strY = StringsKt.replace(str, "\u0000", "", false);
        for (int i = 0; i < 2; i++) {
            strY = NAMED_ENTITY_PATTERN.replace(NUMERIC_ENTITY_PATTERN.replace(CSS_EXPRESSION_PATTERN.replace(EVENT_HANDLER_PATTERN.replace(UNSAFE_SCHEME_PATTERN.replace(HTML_TAG_PATTERN.replace(UNSAFE_TAG_PATTERN.replace(COMMENT_PATTERN.replace(strY, ""), ""), ""), ""), ""), ""), ""), "");
        }
        StringBuilder sb = new StringBuilder(strY.length());
        int length = strY.length();
        for (int i2 = 0; i2 < length; i2++) {
            char cCharAt = strY.charAt(i2);
            // Drops zero-width and bidi formatting characters, C1 controls and angle brackets
            boolean invisible = ((8203 > cCharAt || cCharAt >= 8208) && ((8234 > cCharAt || cCharAt >= 8239) && ((8288 > cCharAt || cCharAt >= 8304) && cCharAt != 65279))) ? false : true;
            if (!invisible && (127 > cCharAt || cCharAt >= 160) && cCharAt != '<' && cCharAt != '>') {
                sb.append(cCharAt);
            }
        }
        return sb.toString();
    }

    public static final String validateTestNotification(String str, String str2) {
        if (containsMarkup(str) || containsMarkup(str2)) {
            return "HTML tags, scripts, or unsafe links are not allowed. Please use plain text.";
        }
        String strSanitizeTitle = sanitizeTitle(str, 80);
        if (strSanitizeTitle.length() == 0) {
            return "Please enter a valid test notification title.";
        }
        if (strSanitizeTitle.length() > 80) {
            return "Test title must be 80 characters or fewer.";
        }
        String strSanitizeBody = sanitizeBody(str2);
        if (strSanitizeBody.length() == 0) {
            return "Please enter a valid test notification message.";
        }
        if (strSanitizeBody.length() > 300) {
            return "Test message must be 300 characters or fewer.";
        }
        return null;
    }
}
