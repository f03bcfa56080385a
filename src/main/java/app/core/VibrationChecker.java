/*
 * Plays a phone vibration for a strength after checking that the device has a vibrator; on a
 * device without one, the call does nothing.
 */
package app.core;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

/** Phone vibration for reminders and the Test Buzz. */
public abstract class VibrationChecker {
    public static boolean isAvailable(Context context, VibrationPattern pattern) {
        Vibrator vibrator = context.getSystemService(Vibrator.class);
        return vibrator != null && vibrator.hasVibrator();
    }

    /** Medium buzzes twice, strong three times and harder. */
    public static void vibrate(Context context, VibrationPattern pattern) {
        if (!isAvailable(context, pattern)) return;
        Vibrator vibrator = context.getSystemService(Vibrator.class);
        if (pattern == VibrationPattern.STRONG) {
            // Timings alternate off and on in milliseconds, with matching amplitudes, and repeat
            // -1 plays the waveform once. Strong is three 400 ms pulses at amplitude 255 with 150
            // ms gaps; medium is two 250 ms pulses at 160.
            vibrator.vibrate(VibrationEffect.createWaveform(new long[]{0, 400, 150, 400, 150, 400}, new int[]{0, 255, 0, 255, 0, 255}, -1));
        } else {
            vibrator.vibrate(VibrationEffect.createWaveform(new long[]{0, 250, 150, 250}, new int[]{0, 160, 0, 160}, -1));
        }
    }
}
