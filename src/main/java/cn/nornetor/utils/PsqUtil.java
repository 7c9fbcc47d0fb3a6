/*
 * Converts a date string to whole seconds since the epoch, read in the device's default time zone,
 * and returns the result as a decimal string.
 */
package cn.nornetor.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class PsqUtil {

    /**
     * 按 format 解析日期字符串，返回秒级时间戳字符串（可用 Integer.parseInt 比较）。
     * 日期字符串比 format 长时只解析前面部分，例如 "2024-05-01 12:00:00" 按 "yyyy-MM-dd" 得到当天 0 点。
     * 解析失败返回 "0"。
     */
    public static String dateTimeStamp(String dateStr, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            Date date = sdf.parse(dateStr);
            // Integer division drops the milliseconds.
            return String.valueOf(date.getTime() / 1000);
        } catch (ParseException | NullPointerException e) {
            YyLogUtil.e("SOLVER", e.toString());
            return "0";
        }
    }
}
