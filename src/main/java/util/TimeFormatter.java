/*
 * Singleton formatter of second counts; the context argument is not used.
 */
package util;

import android.content.Context;

import java.util.Locale;

/**
 * Formats the check-in countdown (seconds) as hours:minutes:seconds, e.g. 3725 gives "01:02:05".
 */
public class TimeFormatter {
    private static TimeFormatter instance;

    private TimeFormatter() {
    }

    public static synchronized TimeFormatter getInstance(Context context) {
        if (instance == null) {
            instance = new TimeFormatter();
        }
        return instance;
    }

    public String formatCountdown(int seconds) {
        // Negative counts show 00:00:00, and hours do not wrap, so 360000 gives 100:00:00.
        int s = Math.max(0, seconds);
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
