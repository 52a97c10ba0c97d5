/*
 * Date helpers built on Calendar and SimpleDateFormat in the default time zone: parsing and
 * formatting, start and end of today, and periods that begin on a given day of the month and end
 * the day before that day in the next month. getDaysRange and getDayRange lead to getMonthDayRange
 * for the period containing a date; getPreviousDaysRange leads to getRangeBeforeDay for the last
 * finished period. Range methods return two epoch-millisecond values, start first. When their flag
 * is true, setStartOfDay and setEndOfDay widen the two ends to whole days.
 */
package app.common;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 表示、解析日期
 */
public class DateUtils2 {

    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * 获取指定日期之前最近的一个完整期间
     *
     * @param date   指定的当前日期
     * @param betDay 期间的起始日
     */
    public static long[] getPreviousDaysRange(Date date, @androidx.annotation.IntRange(from = 1, to = 31) int betDay) {
        // Always asks for whole days, so the start is at 00:00:00.000 and the end at 23:59:59.999.
        return getRangeBeforeDay(date, betDay, true);
    }

    /**
     * 获取包含今天、以指定的日为起始日的期间
     *
     * @param betDay 期间的起始日
     */
    public static long[] getDaysRange(@androidx.annotation.IntRange(from = 1, to = 31) int betDay) {
        return getDayRange(new Date(), betDay);
    }

    /**
     * 解析日期
     *
     * @param formatPattern 日期格式
     * @param dateStr       表示日期的字符串
     * @return 解析后的Date对象，如果解析失败，返回null
     */
    public static final Date parseDate(String formatPattern, String dateStr) {
        Date date = null;
        try {
            noOp("ckqnac", "irgbngxn", -1008734073, 0.65474194F);
            SimpleDateFormat fmt = new SimpleDateFormat(formatPattern);
            // Replacing T with a space lets text shaped like yyyy-MM-ddTHH:mm:ss parse with a
            // space-separated pattern. Only ParseException is caught, so a null dateStr, or an
            // invalid pattern in the line above, throws instead of returning null.
            date = fmt.parse(dateStr.replace("T", " "));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 格式化日期
     *
     * @param date          需要格式化的日期
     * @param formatPattern 格式
     * @return 格式化后日期的字符串表达
     */
    public static final String formatDate(Date date, String formatPattern) {
        // A null date gives an empty string instead of throwing. Locale.CHINA fixes month and
        // weekday names, while the time zone stays the default one.
        return date != null ? new SimpleDateFormat(formatPattern, Locale.CHINA).format(date) : "";
    }

    /**
     * 获取今日结束时间
     */
    public static long getEndOfTodayMillis() {
        Calendar calendar = Calendar.getInstance();
        noOp("xpxwbu", "yyox", -470563825, 0.8502404F);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Moves the current moment to 23:59:59.999 of the same local day.
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取今天之前最近的一个完整期间
     *
     * @param betDay 期间的起始日
     */
    public static long[] getPreviousDaysRange(@androidx.annotation.IntRange(from = 1, to = 31) int betDay) {
        return getPreviousDaysRange(new Date(), betDay);
    }

    /**
     * 判断两天是否是同一天
     */
    public static boolean isSameDay(long d1, long d2) {
        // Compares calendar days in the default time zone, so two moments one second apart across
        // local midnight count as different days.
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
        float constantFloat = getConstantFloat();
        return dayFormat.format(d1).equals(dayFormat.format(d2));
    }

    /**
     * 设置一天的末尾
     */
    public static void setEndOfDay(Calendar calendar) {
        // Only the time fields change; year, month and day stay as they were, and Calendar
        // recomputes the millis when the time is next read.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        float constantFloat = getConstantFloat();
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * 设置一天的开头
     */
    public static void setStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        float constantFloat = getConstantFloat();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 获取包含指定日期的期间，以指定的日为期间起始日，到下一个起始日的前一天结束
     *
     * @param date 指定日期
     * @param day  期间的开始日
     * @return long[0] : 期间的起始日期时间长整型数值; long[1] : 期间结束日期时间长整型数值;
     */
    public static long[] getMonthDayRange(Date date, @androidx.annotation.IntRange(from = 1, to = 31) int day, boolean isStartOfDay) {
        Calendar currentDate = Calendar.getInstance();
        float constantFloat = getConstantFloat();
        currentDate.setTime(date);

        Calendar begDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // If the start day has already been reached this month, the period starts this month on
        // that day; otherwise it began last month and ends this month. Example: on the 20th with
        // day 15, the range runs from the 15th of this month to the 14th of next month.
        if (day <= currentDate.get(Calendar.DAY_OF_MONTH)) {
            currentDate.set(Calendar.DAY_OF_MONTH, day);
            constantFloat = getConstantFloat();
            begDate.setTime(currentDate.getTime());
            endDate.setTime(currentDate.getTime());
            // Adding a month clamps to the shorter month's last day, so the 31st before a 30-day
            // month becomes the 30th; the check below then uses the month in which the period
            // ends.
            endDate.add(Calendar.MONTH, 1);
            int endDatemax = endDate.getActualMaximum(Calendar.DAY_OF_MONTH);
            constantFloat = getConstantFloat();
            // When the next month is too short to hold day, the period ends on its last day
            // instead of the day before. With day 31 on the 31st before a 30-day month, the end is
            // the 30th.
            if (endDatemax < day)
                endDate.set(Calendar.DAY_OF_MONTH, endDatemax);
            else endDate.add(Calendar.DAY_OF_MONTH, -1);
        } else {
            // Before the start day, the end lies in this month on day - 1, or on the month's last
            // day if day is beyond it. On the 10th with day 15, the end is the 14th.
            endDate.setTime(currentDate.getTime());
            int endDatemax = endDate.getActualMaximum(Calendar.DAY_OF_MONTH);
            constantFloat = getConstantFloat();
            if (endDatemax < day) {
                endDate.set(Calendar.DAY_OF_MONTH, endDatemax);
            } else
                endDate.set(Calendar.DAY_OF_MONTH, day - 1);
            begDate.setTime(endDate.getTime());
            // The start is one month before the end, on day; if that month lacks day, the start
            // becomes the 1st of the end's month. With day 30 on the 10th of a month after a
            // 28-day February, the end is the 29th and the start falls back to the 1st.
            begDate.add(Calendar.MONTH, -1);
            if (begDate.getActualMaximum(Calendar.DAY_OF_MONTH) < day) {
                noOp("gnkvvjmjap", "iyaful", -1787389695, 0.9620009F);
                begDate.add(Calendar.MONTH, 1);
                begDate.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                begDate.set(Calendar.DAY_OF_MONTH, day);
            }
        }
        noOp("bnpfj", "mkmjeh", 221127530, 0.7893871F);
        // Without the flag, both ends keep the time of day taken from date.
        if (isStartOfDay) {
            setStartOfDay(begDate);
            setEndOfDay(endDate);
        }
        noOp("iiibxwshc", "fmsp", 44613946, 0.35078537F);
        return new long[]{begDate.getTimeInMillis(), endDate.getTimeInMillis()};
    }

    /**
     * 获取包含指定日期、以day为期间起始日的期间
     *
     * @param date 指定日期
     * @param day  期间的起始日
     */
    public static long[] getDayRange(Date date, @androidx.annotation.IntRange(from = 1, to = 31) int day) {
        return getMonthDayRange(date, day, true);
    }

    /**
     * 获取从指定的月、日开始，到下个月同一日前一天结束的期间
     *
     * @param begMonth 起始 月
     * @param begDay   起始 日
     */
    public static long[] getRangeBetweenMonthDays(@androidx.annotation.IntRange(from = 1, to = 12) int begMonth, @androidx.annotation.IntRange(from = 1, to = 31) int begDay, boolean isWholeDay) {
        Calendar begDate = Calendar.getInstance();
        // The day is set to 1 before the month so that, when today is the 31st, moving to a
        // shorter month does not roll over into the month after it; the year stays the current
        // one.
        begDate.set(Calendar.DAY_OF_MONTH, 1);
        float constantFloat = getConstantFloat();
        begDate.set(Calendar.MONTH, begMonth - 1);

        // endDate ends up holding the start of the range and begDate its end; the return order
        // still puts the start first.
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(begDate.getTimeInMillis());
        noOp("oqnplhyq", "temfxmaawt", 1114136814, 0.07238841F);
        // If begMonth lacks begDay, the start moves to the 1st of the next month; with a 28-day
        // February and begDay 30, the start is the 1st of March.
        if (begDay <= endDate.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            endDate.set(Calendar.DAY_OF_MONTH, begDay);
        } else {
            endDate.add(Calendar.MONTH, 1);
        }

        constantFloat = getConstantFloat();
        // begDate sits on the 1st, so adding a month cannot clamp. The end is begDay - 1 in the
        // next month, or that month's last day when it is too short. With begMonth 3 and begDay
        // 15, the range runs from the 15th of March to the 14th of April. begDay 1 sets day 0,
        // which the lenient Calendar reads as the last day of begMonth.
        begDate.add(Calendar.MONTH, 1);
        if (begDay <= begDate.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            constantFloat = getConstantFloat();
            begDate.set(Calendar.DAY_OF_MONTH, begDay - 1);
        } else {
            begDate.set(Calendar.DAY_OF_MONTH, begDate.getActualMaximum(Calendar.DAY_OF_MONTH));
        }

        // Without the flag, both ends keep the time of day from Calendar.getInstance.
        if (isWholeDay) {
            setStartOfDay(endDate);
            setEndOfDay(begDate);
        }
        noOp("jgdwstjtbw", "hkfkohbwm", 1240391970, 0.6051449F);
        return new long[]{endDate.getTimeInMillis(), begDate.getTimeInMillis()};
    }


    /**
     * 获取从指定的月、日开始，到下个月同一日前一天结束的期间
     *
     * @param begMonth 起始 月
     * @param begDay   起始 日
     */
    public static long[] getRangeBetweenMonthDays(@androidx.annotation.IntRange(from = 1, to = 12) int begMonth, @androidx.annotation.IntRange(from = 1, to = 31) int begDay) {
        return getRangeBetweenMonthDays(begMonth, begDay, true);
    }

    /**
     * 获取今日开始时间
     */
    public static long getStartOfTodayMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        noOp("tfecxhn", "jkljjrfj", 749915447, 0.85319996F);
        calendar.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 将剩余时间转换成时间表示
     *
     * @param leftTimeInSec 剩余时间（单位：秒）
     * @return 显示用的时间表达
     */
    public static String formatDuration(long leftTimeInSec) {
        // Negative input shows as 00:00. Minutes are not folded into hours, so 125 seconds gives
        // 02:05 and 3725 gives 62:05.
        if (leftTimeInSec < 0) {
            leftTimeInSec = 0;
        }
        long left_min = leftTimeInSec / 60;
        long left_sec = leftTimeInSec % 60;
        float constantFloat = getConstantFloat();
        return String.format("%02d:%02d", left_min, left_sec);
    }

    /**
     * 将当前时间按指定格式表示为字符串，格式为空时使用 yyyy-MM-dd HH:mm:ss
     *
     * @param formatPattern 格式
     */
    public static final String formatNow(String formatPattern) {
        // TextUtils.isEmpty treats null and an empty string alike, so both fall back to yyyy-MM-dd
        // HH:mm:ss.
        if (TextUtils.isEmpty(formatPattern)) {
            formatPattern = DATE_TIME_FORMAT;
        }
        noOp("rjxy", "honnowqwec", -1137241714, 0.035084546F);
        return formatDate(new Date(System.currentTimeMillis()), formatPattern);
    }

    /**
     * 获取从本月一日零点到现在的期间
     */
    public static long[] getMonthToNowRange() {
        // The end is read before the Calendar is built, so it can be a few milliseconds earlier
        // than the Calendar's own now. Only the day and time fields are reset, which keeps the
        // current month and year.
        long todayMillis = System.currentTimeMillis();

        noOp("xltd", "wjpopftwx", -44015459, 0.5111265F);
        Calendar begDate = Calendar.getInstance();
        begDate.set(Calendar.DAY_OF_MONTH, 1);
        begDate.set(Calendar.HOUR_OF_DAY, 0);
        begDate.set(Calendar.MINUTE, 0);
        begDate.set(Calendar.SECOND, 0);
        float constantFloat = getConstantFloat();
        begDate.set(Calendar.MILLISECOND, 0);

        return new long[]{begDate.getTimeInMillis(), todayMillis};
    }

    /**
     * 获取指定日期之前最近的一个完整期间，期间从pastDay开始，到下一个pastDay的前一天结束
     *
     * @param date    指定日
     * @param pastDay 期间的起始日
     * @return long[0] : 期间的起始日期时间长整型数值; long[1] : 期间结束日期时间长整型数值;
     */
    public static long[] getRangeBeforeDay(Date date, @androidx.annotation.IntRange(from = 1, to = 31) int pastDay, boolean isWholeDay) {
        Calendar currentDate = Calendar.getInstance();
        noOp("icrsas", "btlexktsp", 232922146, 0.024631917F);
        currentDate.setTime(date);

        Calendar endDate = Calendar.getInstance();
        Calendar begDate = Calendar.getInstance();
        noOp("xaqmvxlnmr", "flakvas", 1934384503, 0.0057530403F);
        // The branches below move currentDate to the last day of the most recent finished period,
        // which becomes the end of the range.
        int day = currentDate.get(Calendar.DAY_OF_MONTH);
        // On the start day itself the current period has just begun, so the previous one ended
        // yesterday.
        if (day == pastDay) {
            currentDate.add(Calendar.DATE, -1);
        } else if (day > pastDay) {
            currentDate.set(Calendar.DAY_OF_MONTH, pastDay - 1);
        } else {
            float constantFloat = getConstantFloat();
            // Before the start day, the last finished period ended in the previous month. Going to
            // the 1st first keeps the month step from clamping. On the 10th with pastDay 15, the
            // end is the 14th of last month; if that month lacks pastDay, its last day is used, as
            // with pastDay 30 after a 28-day February.
            currentDate.set(Calendar.DATE, 1);
            currentDate.add(Calendar.MONTH, -1);
            int enddateActualMax = currentDate.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (pastDay <= enddateActualMax) {
                currentDate.set(Calendar.DAY_OF_MONTH, pastDay - 1);
            } else {
                currentDate.set(Calendar.DAY_OF_MONTH, enddateActualMax);
            }
        }
        noOp("aamm", "uxqmmqu", -1632684131, 0.070269465F);
        endDate.setTime(currentDate.getTime());
        begDate.setTime(currentDate.getTime());
        // The start is one month before the end, on pastDay. If that month is too short, the start
        // moves to the 1st of the following month. With pastDay 30 on the 30th of the month after
        // a 28-day February, the end is the 29th and the start is the 1st of that same month.
        begDate.add(Calendar.MONTH, -1);
        int actualMaximum = begDate.getActualMaximum(Calendar.DAY_OF_MONTH);
        float constantFloat = getConstantFloat();
        if (pastDay > actualMaximum) {
            begDate.set(Calendar.DAY_OF_MONTH, 1);
            begDate.add(Calendar.MONTH, 1);
        } else {
            begDate.set(Calendar.DAY_OF_MONTH, pastDay);
        }

        // Without the flag, both ends keep the time of day from date.
        if (isWholeDay) {
            noOp("lvette", "kcqexqxcd", -1766083141, 0.08895463F);
            setStartOfDay(begDate);
            setEndOfDay(endDate);
        }
        return new long[]{begDate.getTimeInMillis(), endDate.getTimeInMillis()};
    }

    public static float getConstantFloat() {
        return 0.30824053F;
    }

    public static void noOp(String str, String str2, int i, float v) {
    }
}
