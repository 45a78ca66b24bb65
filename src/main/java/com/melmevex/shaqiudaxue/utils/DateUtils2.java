/*
 * Static helpers that read, shift and format dates held as yyyy-MM-dd strings. They give the
 * current time as a timestamp string, a day string or epoch millis. They move a date a week back
 * or forward, map it to the Monday or Sunday of its Monday-started week or to the previous week's
 * Monday, and tell whether a timestamp falls on today. Each call builds its own formatter and
 * calendar in the default time zone and locale, so calls share no state.
 */
package com.melmevex.shaqiudaxue.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtils2 {


    public static String nowDateTime() {
        Date nowDate = new Date();
        String currentTime = nowDate.toLocaleString();
        //当前日期
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // HH gives 24-hour time, so an afternoon hour comes out as 13 to 23.
        return dateFormat.format(nowDate);
    }


    public static String today() {
        Date nowDate = new Date();
        String currentTime = nowDate.toLocaleString();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(nowDate);
    }

    public static Long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String previousWeekDate(String date) {
        try {
            SimpleDateFormat simpleDateFormatOld = new SimpleDateFormat("yyyy-MM-dd");
            // SimpleDateFormat is lenient by default, so a month of 13 rolls into the next year
            // instead of failing. Text that does not begin with the pattern throws, and the method
            // returns an empty string.
            Date dateTime = simpleDateFormatOld.parse(date);
            // Shifts by 604,800,000 ms, that is 7 × 24 × 60 × 60 × 1000.
            Date date7 = new Date(dateTime.getTime() - (long) 7 * 24 * 60 * 60 * 1000);
            return simpleDateFormatOld.format(date7);
        } catch (ParseException e) {
            return "";
        }
    }

    public static String nextWeekDate(String date) {
        try {
            SimpleDateFormat simpleDateFormatOld = new SimpleDateFormat("yyyy-MM-dd");
            Date dateTime = simpleDateFormatOld.parse(date);
            Date date7 = new Date(dateTime.getTime() + (long) 7 * 24 * 60 * 60 * 1000);
            return simpleDateFormatOld.format(date7);
        } catch (ParseException e) {
            return "";
        }
    }

    public static String weekStartDate(String dataString) throws ParseException {
        // 解析日期字符串---- yyyy-MM-dd
        Calendar cal = new GregorianCalendar();
        // Accepts either '-' or '/' as the separator. The month is made zero-based for Calendar,
        // and the time fields keep the current clock time.
        String[] split = dataString.replace("-", "/").split("/");
        cal.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
        // The first day of the week is set after the date and before DAY_OF_WEEK changes, so the
        // week being walked starts on Monday. A Sunday input moves back six days to its Monday.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        String ret = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
        String[] retParts = ret.split("-");
        if (Integer.parseInt(retParts[2]) < 10) {
            ret = retParts[0] + "-" + retParts[1] + "-" + retParts[2];

        }


        return ret;
    }

    public static String weekEndDate(String dataString) throws ParseException {
        // 解析日期字符串---- yyyy-MM-dd
        Calendar cal = new GregorianCalendar();
        String[] split = dataString.replace("-", "/").split("/");
        cal.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
        cal.setFirstDayOfWeek(Calendar.MONDAY);

        // Calendar.MONDAY is 2, so the value set is 8, one past SATURDAY (7). The lenient calendar
        // carries it six days past Monday, to the Sunday that ends the same week.
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek() + 6);

        String ret = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
        String[] retParts = ret.split("-");
        if (Integer.parseInt(retParts[2]) < 10) {
            ret = retParts[0] + "-" + retParts[1] + "-" + retParts[2];

        }

        return ret;
    }

    public static String lastWeekStartDate(String dataString) throws ParseException {
        String s = DateUtils2.weekStartDate(dataString);
        // 解析日期字符串---- yyyy-MM-dd
        Calendar cal = new GregorianCalendar();
        String[] split = s.replace("-", "/").split("/");
        int year = Integer.parseInt(split[0]);
        int month = Integer.parseInt(split[1]) - 1;
        // Takes the day before this week's Monday. When that Monday is the 1st, day becomes 0, so
        // the month steps back and day 28 is used. The previous month ends on day 28 to 31, so its
        // last Sunday is at most three days after the 28th, and the 28th lies in that same week.
        // For example, with a 31-day month the 31st is Sunday and the 28th is Thursday, which
        // gives Monday the 25th. A month of -1 rolls leniently into December of the year before.
        int day = Integer.parseInt(split[2]) - 1;
        if (day == 0) {
            month -= 1;
            day = 28;
        }
        cal.set(year, month, day);
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        String ret = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
        String[] retParts = ret.replace("-", "/").split("/");
        if (Integer.parseInt(retParts[2]) < 10) {
            ret = retParts[0] + "-" + retParts[1] + "-" + retParts[2];
        }
        return ret;


    }

    public static String parseLeadingSegment(String date) {
        String[] split = date.split("\\-");
        // Only the first '-' segment is returned, without one leading zero: "05-12" gives "5" and
        // "00-1" gives "0". An empty first segment makes substring throw
        // StringIndexOutOfBoundsException.
        boolean equals = split[0].substring(0, 1).equals("0");
        String startDayLeadingString = split[0];
        if (equals) {
            // 去掉前导0
            startDayLeadingString = split[0].substring(1);
        }

        return startDayLeadingString;
    }

    /**
     * 当前月内周数
     */
    public static int getWeekOfMonth() {
        Calendar calendar = Calendar.getInstance();
        int weekOfMonth = calendar.get(Calendar.WEEK_OF_MONTH);
        // 如果是周日执行，周数会多一周，于是就减一
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            weekOfMonth -= 1;
        }
        return weekOfMonth;

    }

    public static boolean isSameDay(long timeStamp) {
        // Zero is treated as having no timestamp, and it never matches today.
        if (timeStamp == 0) {
            return false;
        }
        boolean isSameDay = false;
        Calendar timeStampCal = Calendar.getInstance();
        timeStampCal.setTime(new Date(timeStamp));
        Calendar currentCal = Calendar.getInstance();
        currentCal.setTime(new Date());
        // Compares year, month and day of month in the default time zone. Two moments a minute
        // apart across midnight do not match.
        if ((timeStampCal.get(Calendar.YEAR) == currentCal.get(Calendar.YEAR) &&
                timeStampCal.get(Calendar.MONTH) == currentCal.get(Calendar.MONTH) &&
                timeStampCal.get(Calendar.DATE) == currentCal.get(Calendar.DATE))) {
            isSameDay = true;
        }
        return isSameDay;

    }

}
