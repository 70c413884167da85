package com.selmero.chaxun.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 关于时间的工具类
 */
object DateUtil {
    const val TIME_FORMAT = "HH:mm:ss" //时分秒
    const val DATE_FORMAT = "yyyy-MM-dd" //年月日
    const val MINUTE_MILLIS = 60 * 1000L //一分钟的毫秒值
    const val HOUR_MILLIS = 60 * MINUTE_MILLIS //一小时的毫秒值
    const val DAY_MILLIS = 24 * HOUR_MILLIS //一天的毫秒值
    /**
     * Values are 60,000 / 3,600,000 / 86,400,000 / 604,800,000 ms. The L on MINUTE_MILLIS makes
     * every later product a Long.
     */
    const val WEEK_MILLIS = 7 * DAY_MILLIS //一周的毫秒值

    /**
     * 获取标准日期
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun normalizeDate(millis: Long, formatType: String): Date {
        // The format-then-parse round trip drops every field the format omits. With DATE_FORMAT,
        // any time of day becomes 00:00:00 of that day in the default time zone.
        val sTime: String = formatDate(Date(millis), formatType)
        return parseDate(sTime, formatType)
    }

    /**
     * 毫秒值转为时间
     * @param millis
     * @return
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun formatMillis(millis: Long, formatType: String): String {
        // The result equals formatting millis directly, but the extra parse can still throw
        // ParseException.
        val date = normalizeDate(millis, formatType)
        return formatDate(date, formatType)
    }

    /**
     * 将 String 类型的日期时间转化为 Date 类型
     * @param strTime 要转化的String类型的时间
     * @param formatType 要转化的格式yyyy-MM-dd HH:mm:ss
     * //HH时mm分ss秒
     * //yyyy年MM月dd日
     * @return
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun parseDate(strTime: String, formatType: String): Date {
        // A new formatter is made per call, so no SimpleDateFormat instance is shared between
        // threads. Locale.CHINA fixes the output regardless of device locale. Parsing must match
        // from the start of strTime, or ParseException is thrown.
        val formatter = SimpleDateFormat(formatType, Locale.CHINA)
        return formatter.parse(strTime)
    }

    /**
     * 将 String 类型的日期时间转化为毫秒值
     * @param strTime 要转化的String类型的时间
     * @param formatType 要转化的格式yyyy-MM-dd HH:mm:ss
     * //HH时mm分ss秒
     * //yyyy年MM月dd日
     * @return
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun parseToMillis(strTime: String, formatType: String): Long {
        return dateToMillis(parseDate(strTime, formatType))
    }

    /**
     * 将 String 类型的日期时间转换为另一种格式
     * @param strTime 要转化的String类型的时间
     * @param formatType 要转化的格式yyyy-MM-dd HH:mm:ss
     * //HH时mm分ss秒
     * //yyyy年MM月dd日
     * @return
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun convertDateFormat(strTime: String, orFormatType: String, formatType: String): String {
        // Converting "yyyy-MM-dd" input to "HH:mm:ss" always yields "00:00:00", because the input
        // carries no time.
        val millis = parseToMillis(strTime, orFormatType)
        return formatMillis(millis, formatType)
    }

    /**
     * 将 Date 类型的日期时间转化为毫秒值
     * @param date
     * @return
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun dateToMillis(date: Date): Long {
        return date.time
    }

    /**
     * 设置时间显示格式
     * @param data 时间
     * @param formatType 时间显示格式：yyyy-MM-dd HH:mm:ss
     * //HH时mm分ss秒
     * //yyyy年MM月dd日
     * @return
     */
    @JvmStatic
    fun formatDate(data: Date, formatType: String): String {
        val simpleDateFormat = SimpleDateFormat(formatType, Locale.CHINA)
        return simpleDateFormat.format(data)
    }

    /**
     * 获取当前时间毫秒值
     * @return
     */
    @JvmStatic
    fun now() : Long{
        return System.currentTimeMillis()
    }
}
