/*
 * Formats millisecond timestamps, elapsed seconds and shifted calendar dates into short labels,
 * most of them Chinese. The day, week and month helpers return a fixed label for an offset of
 * zero. Otherwise they shift a Calendar set to the given date and then format it. The friendly
 * span uses a fixed UTC+8 day boundary, while isBeforeYesterdayByMillis uses the device's default
 * zone through Calendar.
 */
package com.melmevex.shaqiudaxue.utils;

import android.annotation.SuppressLint;
import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * <pre>
 *     desc   : 修改工具类的的部分方法
 * </pre>
 */
public class TimeUtils {

    @SuppressLint("ConstantLocale")
    private static final DateFormat DEFAULT_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    @SuppressLint("ConstantLocale")
    private static final DateFormat MM_DD_FORMAT =
            new SimpleDateFormat("MM月dd日", Locale.getDefault());

    public static String getFriendlyTimeSpanByNow(final long millis) {
        long now = System.currentTimeMillis();
        long span = now - millis;
        // A time in the future gets the full %tc date-and-time form instead of a relative label.
        if (span < 0) return String.format("%tc", millis);
        if (span < 1000) return "刚刚";
        // 当天0点（按东八区计算）
        long wee = (now + 28800000L) / 86400000 * 86400000 - 28800000L;
        // The 24 hours before wee count as yesterday, and anything older falls back to a
        // yyyy-MM-dd date.
        if (millis >= wee)
            return String.format("今天%tR", millis);
        else if (millis >= wee - 86400000)
            return String.format("昨天%tR", millis);
        else return String.format("%tF", millis);
    }

    /**
     * 毫秒转时间字符串  MM月dd日
     *
     * @param millis 毫秒时间戳
     * @return 时间字符串
     */
    public static String millis2StringByMd(final long millis) {
        return millis2String(millis, MM_DD_FORMAT);
    }

    public static String millis2String(final long millis, final DateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * 耗时 格式化
     */
    public static String formatElapsedTimeToMMSS(long timeMillis) {
        long minus = 0;
        long second;
        // The value is split by 60, so 125 gives 2 and 5, printed as 02:05. Minutes are not
        // capped, so 6000 gives 100:00.
        if (timeMillis >= 60) {
            minus = timeMillis / 60;
            second = timeMillis - minus * 60;
        } else {
            second = timeMillis;
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minus, second);
    }


    // 返回日 0：返回 “今天”
    public static String getTimeByDay(Date date, int day, @NonNull DateFormat dateFormat) {
        if (day == 0) {
            return "今天";
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.add rolls over month and year boundaries, so a negative day count goes back
            // across them.
            calendar.add(Calendar.DATE, day);
            return dateFormat.format(calendar.getTime());
        }
    }

    // 返回周  0：返回 本周
    public static String getTimeByWeek(Date date, int week, @NonNull DateFormat dateFormat) {
        if (week == 0) {
            return "本周";
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // A week offset is applied as 7 days per unit, which keeps the weekday of the given
            // date.
            calendar.add(Calendar.DATE, week * 7);
            return dateFormat.format(calendar.getTime());
        }
    }

    public static String getTimeByMonth(Date date, int month, @NonNull DateFormat dateFormat) {
        if (month == 0) {
            return "本月";
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, month);
            // Subtracting the day of the month after the shift lands on the last day of the
            // previous month. E.g. 15 March with month 1 moves to 15 April, then back 15 days to
            // 31 March.
            int currentDay = month == 0 ? 0 : calendar.get(Calendar.DATE);
            calendar.add(Calendar.DATE, -currentDay);
            return dateFormat.format(calendar.getTime());
        }
    }

    // 返回月
    @SuppressLint("DefaultLocale")
    public static String getTimeByMonth(Date date, int month) {
        if (month == 0) {
            return "本月";
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, month);
            // Calendar.MONTH is zero-based, hence the +1 for the printed month number.
            return String.format("%d月", calendar.get(Calendar.MONTH) + 1);
        }
    }

    // 需要 除以 864 0 0 0 0才是天数
    public static int getSpanOfDays(long currentMills, long targetMill) {
        // The order of the two times does not matter, and partial days are dropped, so 36 hours
        // gives 1.
        return (int) (Math.abs(currentMills - targetMill) / (1000 * 60 * 60 * 24));
    }

    public static boolean isBeforeYesterdayByMillis(long millisTime) {
        // True for any time before today's midnight in the device zone, so a time from yesterday
        // also counts.
        return getWeeOfToDay() > millisTime;
    }

    // 返回当天0点
    private static long getWeeOfToDay() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }
}
