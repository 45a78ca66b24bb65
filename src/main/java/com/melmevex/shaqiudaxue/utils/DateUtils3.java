/*
 * Static helpers that turn epoch milliseconds and Dates into display text and simple durations.
 * The relative-date methods share one pattern: an offset of zero returns a fixed label, otherwise
 * they shift a Calendar in the default zone and format the result. getFriendlyTime computes its
 * day boundary in UTC+8, while isBeforeToday uses the device zone's midnight.
 */
package com.melmevex.shaqiudaxue.utils;

import android.annotation.SuppressLint;
import android.net.ParseException;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 跟时间相关的工具类
 */
public class DateUtils3 {
    /**
     * The lint suppression covers formatters that capture the default locale once, at class load;
     * later locale changes do not reach them.
     */
    @SuppressLint("ConstantLocale")
    private static final DateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    @SuppressLint("ConstantLocale")
    private final static DateFormat MONTH_DAY_FORMAT = new SimpleDateFormat("MM月dd日", Locale.getDefault());

    /**
     * 把秒数转成分：秒
     *
     * @param ms 秒数
     * @return string 23:6
     */
    public static String formatMinutesSeconds(long ms) {
        long second = 0;
        long minute = 0;
        // The input is in seconds and the output is not zero-padded; e.g. 366 gives minute 6 and
        // second 6, so "6:6", and 45 gives "0:45".
        if (ms >= 60) {
            minute = ms / 60;
        }
        second = ms - minute * 60;
        return minute + ":" + second;
    }

    public static long getHoursRemainder(long finishTime, long endTime) {
        // Taking the absolute difference makes the argument order irrelevant.
        long duration = finishTime < endTime ? endTime - finishTime : finishTime - endTime;
        long leftHours = 0;
        try {
            long days = duration / (1000 * 60 * 60 * 24);
            long hours = duration / (1000 * 60 * 60);
            // Keeps only the hours past whole days; e.g. 27.5 hours gives days 1, hours 27,
            // leftHours 3.
            leftHours = hours - days * 24;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return leftHours;
    }


    public static String getFriendlyTime(long timeMillis) {

        long now = System.currentTimeMillis();
        long intervalMillis = now - timeMillis;

        // Times in the future get the full %tc date-time text instead of a relative label.
        if (intervalMillis < 0) {
            return String.format("%tc", timeMillis);
        }

        if (intervalMillis < 1000) {
            return "刚刚";
        }

        // Shifts to UTC+8, floors to a day and shifts back, so "today" starts at a UTC+8 midnight,
        // not the device zone's. The %tR output still uses the default zone.
        long todayMillis = (now + 8 * 60 * 60 * 1000) / (24 * 60 * 60 * 1000) * (24 * 60 * 60 * 1000) - 8 * 60 * 60 * 1000;

        if (timeMillis >= todayMillis) {
            return String.format("今天%tR", timeMillis);
        }

        // Anything from the previous UTC+8 midnight up to today's is labelled yesterday; earlier
        // times fall through to a yyyy-MM-dd date.
        if (timeMillis >= todayMillis - 24 * 60 * 60 * 1000) {
            return String.format("昨天%tR", timeMillis);
        }
        return String.format("%tF", timeMillis);
    }

    /**
     * 判断是否过期
     *
     * @param millis 过期的时间
     * @param day    过期的天数
     * @return true过期 false未过期
     */
    public static boolean isExpired(long millis, int day) {
        long currDate = new Date().getTime();
        // The 24L literal keeps the product in long; e.g. day 30 gives 2,592,000,000, which is
        // beyond int range. The comparison is strict, so exactly day days old is not yet expired.
        return (currDate - millis) > day * 24L * 60 * 60 * 1000;
    }

    /**
     * 判断两个时间差
     *
     * @param time1 时间1
     * @param time2 时间2
     * @return 相差的天数
     */
    public static int getDaysBetween(long time1, long time2) {
        // Integer division truncates partial days, e.g. 47 hours apart gives 1.
        long between_days = Math.abs(time1 - time2) / (1000 * 3600 * 24);

        return (int) between_days;
    }

    /**
     * 按指定格式解析时间并重新格式化
     */
    @SuppressLint("SimpleDateFormat")
    public static String convertDateFormat(String time, String format) {
        // Parses time with the pattern, then formats the millis again with a fresh formatter of
        // the same pattern.
        return com.blankj.utilcode.util.TimeUtils.millis2String(
                com.blankj.utilcode.util.TimeUtils.string2Date(time, new SimpleDateFormat(format)).getTime(), new SimpleDateFormat(format)
        );
    }

    /**
     * 获取相对日期文本
     */
    public static String getRelativeDay(Date current, int days, @NonNull DateFormat fmt) {
        String text;
        if (days == 0) {
            text = "今天";
        } else {
            Calendar cal = Calendar.getInstance();
            cal.setTime(current);
            // Negative days move backwards, and Calendar carries the change across month and year
            // boundaries.
            cal.add(Calendar.DAY_OF_MONTH, +days);
            text = fmt.format(cal.getTime());
        }
        return text;
    }

    /**
     * 获取相对月份的文本
     */
    @SuppressLint("DefaultLocale")
    public static String getRelativeMonth(Date current, int months) {
        String text;
        if (months == 0) {
            text = "本月";
        } else {
            Calendar cal = Calendar.getInstance();
            cal.setTime(current);
            cal.add(Calendar.MONTH, months);
            // Calendar.MONTH is zero-based, hence the +1; e.g. March with months = -3 gives
            // December of the prior year, "12月".
            text = String.format("%d月", cal.get(Calendar.MONTH) + 1);
        }
        return text;
    }

    /**
     * For a non-zero offset, gives the first day of the month that lies months away from current,
     * with current's time of day, formatted with fmt.
     */
    public static String getMonthStart(Date current, int months, @NonNull DateFormat fmt) {
        String text;
        if (months == 0) {
            text = "本月";
        } else {
            Calendar cal = Calendar.getInstance();
            cal.setTime(current);
            cal.add(Calendar.MONTH, months);
            // Going back one day less than the day of month lands on the first day of the target
            // month, e.g. 15 April becomes 1 April.
            cal.add(Calendar.DAY_OF_MONTH, -(months == 0 ? 0 : cal.get(Calendar.DAY_OF_MONTH) - 1));
            text = fmt.format(cal.getTime());
         }
        return text;
    }

    /**
     * 获取相对星期的文本
     */
    public static String getRelativeWeek(Date current, int weeks, @NonNull DateFormat fmt) {
        String text;
        if (weeks == 0) {
            text = "本周";
        } else {
            Calendar cal = Calendar.getInstance();
            cal.setTime(current);
            // Moves whole weeks, so the weekday is kept; e.g. weeks = -1 from a Wednesday gives
            // the previous Wednesday.
            cal.add(Calendar.DAY_OF_MONTH, +weeks * 7);
            text = fmt.format(cal.getTime());
         }
        return text;
    }

    private static long getTodayStartMillis(){
        Calendar todayCal = Calendar.getInstance();
        todayCal.set(Calendar.HOUR_OF_DAY, 0);
        todayCal.set(Calendar.MINUTE, 0);
        todayCal.set(Calendar.SECOND, 0);
        todayCal.set(Calendar.MILLISECOND, 0);
        return todayCal.getTimeInMillis();
    }
    public static boolean isBeforeToday(long millis){
        // Strict comparison: a value exactly at local midnight today does not count as before
        // today.
        return getTodayStartMillis() >  millis;
    }

    public static String formatDate(long millis, DateFormat dateFormat) {
        return dateFormat.format(new Date(millis));
    }

    public static String formatMonthDay(long millis) {
        return formatDate(millis, MONTH_DAY_FORMAT);
    }
}
