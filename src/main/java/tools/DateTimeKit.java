/*
 * Builds, formats and shifts calendar dates, mostly as zero-padded yyyy-MM-dd strings.
 * Current-time readers each build a fresh GregorianCalendar in the shared timeZone. String inputs
 * are parsed by getCalendarByYMD into the JVM default zone at midnight and written back by
 * getCalendarYMD. The week, month, quarter, year, same-period and previous-period helpers all
 * follow that parse, adjust, format path. Two comparators reuse the same parser to test whether
 * one date is the year-earlier or period-earlier partner of another.
 */
package tools;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class DateTimeKit {
    //设置地区相关时区
    static TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");

    /**
     * 获取本地时间<br/>
     *     return：返回日期类对象
     * @return
     */
    public static Calendar getLocalNow(){
        // A new calendar is built on each call, so two successive getters can straddle a second or
        // minute boundary; getLocalNowYMDHMS reads a single instance to avoid that.
        return new GregorianCalendar(timeZone);
    }

    /**
     * 获取本地时间<br/>
     *     return：返回以24小时为单位的当前时刻(小时数)
     * @return
     */
    public static int getLocalH24(){
        // HOUR_OF_DAY runs from 0 to 23.
        return getLocalNow().get(Calendar.HOUR_OF_DAY);
    }

    public static int getCalendarH24(Calendar calendar){
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 获取本地时间<br/>
     *     return：返回以12小时为单位的当前时刻(小时数)
     * @return
     */
    public static int getLocalH12(){
        // Calendar.HOUR runs from 0 to 11, so noon and midnight both read 0, and no AM/PM marker
        // is returned.
        return getLocalNow().get(Calendar.HOUR);
    }

    /**
     * 获取本地时间<br/>
     *     return：返回当前时刻(分钟数)
     * @return
     */
    public static int getLocalMin(){
        return getLocalNow().get(Calendar.MINUTE);
    }

    public static int getCalendarMin(Calendar calendar){
        return calendar.get(Calendar.MINUTE);
    }

    /**
     * 获取本地时间<br/>
     *     return：返回当前时刻(秒钟数)
     * @return
     */
    public static int getLocalS(){
        return getLocalNow().get(Calendar.SECOND);
    }

    /**
     * MILLISECOND runs from 0 to 999 and is not padded.
     */
    public static int getLocalMS(){
        return getLocalNow().get(Calendar.MILLISECOND);
    }

    /**
     * 获取本地时间<br/>
     *     return：返回当前时刻(年数)
     * @return
     */
    public static int getLocalY(){
        return getLocalNow().get(Calendar.YEAR);
    }

    /**
     * 获取本地时间<br/>
     *     return：返回当前时刻(月数)
     * @return
     */
    public static int getLocalMon(){
        // Calendar.MONTH is zero-based, with January as 0, hence the +1.
        return getLocalNow().get(Calendar.MONTH)+1;
    }

    /**
     * 获取本地时间<br/>
     *     return：返回当前时刻(日期数)
     * @return
     */
    public static int getLocalD(){
        return getLocalNow().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取当前时刻，返回yyyy-MM-dd HH:mm:ss格式串<br/>
     *     return：返回串(当前时刻)
     * @return
     */
    public static String getLocalNowYMDHMS(){
        // Single-digit values get a leading zero, e.g. month 3 gives "03", so each field after the
        // year is two characters wide. All fields come from one calendar, so they tell one instant.
        Calendar now = getLocalNow();
        String month = new StringBuilder().append(now.get(Calendar.MONTH)+1).toString();
        if(month.length()==1){
            month = new StringBuilder().append("0").append(month).toString();
        }
        String date = new StringBuilder().append(now.get(Calendar.DAY_OF_MONTH)).toString();
        if(date.length()==1){
            date = new StringBuilder().append("0").append(date).toString();
        }
        String hour = new StringBuilder().append(getCalendarH24(now)).toString();
        if(hour.length()==1){
            hour = new StringBuilder().append("0").append(hour).toString();
        }
        String minute = new StringBuilder().append(getCalendarMin(now)).toString();
        if(minute.length()==1){
            minute = new StringBuilder().append("0").append(minute).toString();
        }
        String second = new StringBuilder().append(now.get(Calendar.SECOND)).toString();
        if(second.length()==1){
            second = new StringBuilder().append("0").append(second).toString();
        }
        // The year is appended as is, without padding.
        return new StringBuilder()
                .append(now.get(Calendar.YEAR)).append("-")
                .append(month).append("-")
                .append(date).append(" ")
                .append(hour).append(":")
                .append(minute).append(":")
                .append(second).toString();
    }

    /**
     * 获取当前时刻，返回HH:mm格式串<br/>
     *     return：返回串(当前时刻)
     * @return
     */
    public static String getLocalNowHM(){
        Calendar now = getLocalNow();
        String hour = new StringBuilder().append(getCalendarH24(now)).toString();
        if(hour.length()==1){
            hour = new StringBuilder().append("0").append(hour).toString();
        }
        String minute = new StringBuilder().append(getCalendarMin(now)).toString();
        if(minute.length()==1){
            minute = new StringBuilder().append("0").append(minute).toString();
        }
        return new StringBuilder()
                .append(hour).append(":")
                .append(minute).toString();
    }

    /**
     * 获取当前Calendar时刻，返回HH:mm格式串<br/>
     *     return：返回串(当前时刻)
     * @return
     */
    public static String getCalendarHM(Calendar calendar){
        // Same padding as getLocalNowHM, but it reads the caller's calendar in whatever zone that
        // calendar carries, e.g. 7:05 gives "07:05".
        String hour = new StringBuilder().append(getCalendarH24(calendar)).toString();
        if(hour.length()==1){
            hour = new StringBuilder().append("0").append(hour).toString();
        }
        String minute = new StringBuilder().append(getCalendarMin(calendar)).toString();
        if(minute.length()==1){
            minute = new StringBuilder().append("0").append(minute).toString();
        }
        return new StringBuilder()
                .append(hour).append(":")
                .append(minute).toString();
    }

    /**
     * 获取当前Calendar时刻，返回yyyy-MM-dd格式串<br/>
     *     return：返回串(当前时刻)
     * @return
     */
    public static String getCalendarYMD(Calendar calendar){
        return getCalendarYMD(calendar,"-");
    }

    /**
     * A null or empty separator falls back to "-" through the one-argument overload, which calls
     * back here with "-", so the recursion ends after one round. Month and day are padded to two
     * digits, e.g. with "/" the fifth of March gives year/03/05.
     */
    public static String getCalendarYMD(Calendar calendar,String separate){
        if(StringKit.isNull(separate)){
            return getCalendarYMD(calendar);
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) +1;
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        StringBuilder result = new StringBuilder();
        result.append(year).append(separate);
        if(month<10){
            result.append("0");
        }
        result.append(month).append(separate);
        if(date<10) {
            result.append("0");
        }
        result.append(date);
        return result.toString();
    }

    /**
     * 获取当前时刻，返回yyyyMMddHHmmssSSS格式串<br/>
     *     return：返回串(当前时刻)
     * @return
     */
    public static String getLocalNowNumber(){
        // Formats in the JVM default time zone rather than timeZone, giving 17 digits; e.g.
        // 9:05:03.007 ends the string with 090503007.
        Date localNow = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return sdf.format(localNow);
    }

    public static Calendar getCalendarByYMD(String dateStr){
        return getCalendarByYMD(dateStr,"-");
    }

    /**
     * split treats separate as a regular expression. The string needs at least three numeric parts
     * (year, month, day): fewer parts throw ArrayIndexOutOfBoundsException, and non-numbers throw
     * NumberFormatException. A null or empty separate falls back to "-".
     */
    public static Calendar getCalendarByYMD(String dateStr,String separate){
        if(StringKit.isNull(separate)){
            return getCalendarByYMD(dateStr);
        }
        String[] dateInfo = dateStr.split(separate);
        int year = Integer.parseInt(dateInfo[0]);
        int month = Integer.parseInt(dateInfo[1]) - 1;
        int date = Integer.parseInt(dateInfo[2]);
        // Uses the JVM default zone, not timeZone. The calendar is lenient by default, so
        // out-of-range parts roll over, e.g. day 32 of January resolves to February 1.
        Calendar result = new GregorianCalendar();
        result.set(year,month,date,0,0,0);
        return result;
    }


    /**
     * 获取指定日期，返回yyyy/M/d格式串<br/>
     *     return：返回串(指定日期)
     * @return
     */
    @Deprecated
    public static String getLocalNowYMD(Calendar calendar){
        // No zero padding, e.g. the fifth of March gives year/3/5.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) +1;
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        return new StringBuilder().append(year).append("/")
                .append(month).append("/")
                .append(date).toString();
    }

    /**
     * 获取当前日期的上一年度同期日期<br/>
     *     return：返回日期区间(0为起始日期，1为结束日期)
     * @return
     */
    public static String[] getSameDateRange(String beginDate,String endDate){
        // Both ends move back one year; GregorianCalendar.add pins February 29 to February 28 when
        // the earlier year is not a leap year.
        Calendar beginCalendar = getCalendarByYMD(beginDate);
        Calendar endCalendar = getCalendarByYMD(endDate);
        beginCalendar.add(Calendar.YEAR,-1);
        endCalendar.add(Calendar.YEAR,-1);
        String sameBeginDate = getCalendarYMD(beginCalendar);
        String sameEndDate = getCalendarYMD(endCalendar);
        return new String[]{sameBeginDate,sameEndDate};
    }

    /**
     * 计算日期差值（HH:mm:ss时刻信息都认为是0:0:0）<br/>
     *     return：返回beginDate减去endDate的天数差值
     * @return
     */
    public static int countDateDiff(Calendar beginDate,Calendar endDate){
        // The time fields are set on the caller's own calendars, so both arguments are left at
        // midnight after this call.
        beginDate.set(Calendar.HOUR_OF_DAY,0);
        beginDate.set(Calendar.MINUTE,0);
        beginDate.set(Calendar.SECOND,0);
        beginDate.set(Calendar.MILLISECOND,0);
        endDate.set(Calendar.HOUR_OF_DAY,0);
        endDate.set(Calendar.MINUTE,0);
        endDate.set(Calendar.SECOND,0);
        endDate.set(Calendar.MILLISECOND,0);
        long beginTime = beginDate.getTimeInMillis();
        long endTime = endDate.getTimeInMillis();
        // The result is positive when beginDate is later; 86400000 ms is one day. Example: begin
        // on the 10th and end on the 7th of the same month give 3. The result is rounded, so a
        // 23- or 25-hour day at a daylight saving change still counts as one day.
        return (int)Math.round((beginTime-endTime)/86400000.0);
    }

    /**
     * 计算月份差值<br/>
     *     2,2--2,3 ----> 1<br/>
     *     2,2--2,4 ----> 2<br/>
     *     return：返回日期区间差值
     * @return
     */
    public static int countMonthDiff(Calendar beginDate,Calendar endDate){
        // The day of month is ignored and only months count, e.g. November of one year to February
        // of the next gives 1-10+12=3. Because the months are zero-based on both sides, the offset
        // cancels in the difference.
        return endDate.get(Calendar.MONTH)-beginDate.get(Calendar.MONTH)
                +(endDate.get(Calendar.YEAR)-beginDate.get(Calendar.YEAR))*12;
    }

    /**
     * 获取指定区间的环比日期<br/>
     *     return：返回上一个日期区间
     * @return
     */
    public static String[] getDateWithCircleCompareBefore(String beginDate,String endDate){
        //先将传入的日期区间变换为月度区间
        Calendar beginCalendar = getCalendarByYMD(beginDate);
        // The range is widened to whole months first: mid-March to mid-May becomes March 1 to May
        // 31. monthDiff then counts the covered months inclusively, here 2+1=3.
        beginCalendar.set(Calendar.DATE,beginCalendar.getActualMinimum(Calendar.DATE));
        Calendar endCalendar = getCalendarByYMD(endDate);
        endCalendar.set(Calendar.DATE,endCalendar.getActualMaximum(Calendar.DATE));
        int monthDiff = countMonthDiff(beginCalendar,endCalendar) + 1;
        //求出上个月时间区间的终止时间
        endCalendar = (Calendar)beginCalendar.clone();
        // The previous period ends the day before the range's first day, e.g. the last day of
        // February, whether it is the 28th or the 29th.
        endCalendar.add(Calendar.DATE,-1);
        //求出上个月时间区间的起始时间
        beginCalendar = (Calendar)beginCalendar.clone();
        // Stepping back monthDiff months from the first day gives a previous period of the same
        // number of whole months: March 1 minus 3 months is December 1.
        beginCalendar.add(Calendar.MONTH,-(monthDiff));
        String circleBeginDate = getCalendarYMD(beginCalendar);
        String circleEndDate = getCalendarYMD(endCalendar);
        return new String[]{circleBeginDate,circleEndDate};
    }

    //-------------------------日历比较器相关---------------------------------------------------------------------------

    /**
     * 按照指定日期，获取同期日期比较器<br/>
     *
     * @return Comparator<String></>
     */
    public static Comparator<String> getDateComparableWithSameCompare(){
        // Returns 0 only when mainDate is exactly one year after compareDate on the same month and
        // day. Otherwise the year, then the month, then the day decides the sign. E.g. main one
        // year and two months later gives 2, and main in the same year gives -1.
        return new Comparator<String>() {
            @Override
            public int compare(String mainDate,String compareDate) {
                Calendar mainCalendar = getCalendarByYMD(mainDate);
                Calendar compareCalendar = getCalendarByYMD(compareDate);
                //mainCalendar必须比compareCalendar大一年
                int yearSpread = mainCalendar.get(Calendar.YEAR)-compareCalendar.get(Calendar.YEAR);
                int monthSpread = mainCalendar.get(Calendar.MONTH)-compareCalendar.get(Calendar.MONTH);
                int dateSpread =  mainCalendar.get(Calendar.DATE)-compareCalendar.get(Calendar.DATE);
                if(yearSpread!=1){
                    return yearSpread-1;
                }
                if(monthSpread!=0){
                    return monthSpread;
                }
                if(dateSpread!=0){
                    return dateSpread;
                }
                return 0;
            }
        };
    }

    /**
     * 按照指定日期，获取环比日期比较器<br/>
     *
     * @return Comparator<String></>
     */
    public static Comparator<String> getDateComparableWithCircleCompare(String beginDate,String endDate){
        // beginDate and endDate are captured and reparsed on every compare call. The expected gap
        // is countMonthDiff(begin,end). A pair returns 0 when the day of month matches and
        // compareDate lies that gap plus one months before mainDate. Any day difference is
        // returned before months are checked. E.g. begin in March and end in May give 2; main June
        // 5 and compare March 5 give 3-1=2, so the result is 0.
        return new Comparator<String>() {
            @Override
            public int compare(String mainDate,String compareDate) {
                Calendar beginCalendar = getCalendarByYMD(beginDate);
                Calendar endCalendar = getCalendarByYMD(endDate);
                int compareSize = countMonthDiff(beginCalendar,endCalendar);
                Calendar mainCalendar = getCalendarByYMD(mainDate);
                Calendar compareCalendar = getCalendarByYMD(compareDate);
                //mainCalendar必须比compareCalendar大compareSize个月
                int monthSpread = countMonthDiff(compareCalendar,mainCalendar)-1;
                int dateSpread =  mainCalendar.get(Calendar.DATE)-compareCalendar.get(Calendar.DATE);
                if(dateSpread!=0){
                    return dateSpread;
                }
                if(monthSpread!=compareSize){
                    return monthSpread-compareSize;
                }
                return 0;
            }
        };
    }

    //-----------------------------------------------------------------------------------------------------------------

    /**
     * 日期格式：yyyy-MM-dd<br/>
     *     date：日期串<br/>
     *     return：该日期所在周的首日
     * @return
     */
    public static String getFirstDateInWeek(String date){
        Calendar calendar = getCalendarByYMD(date);
        //取当前日期，获取该日期向后距离所在周周日的天数（注：周日的数字为1）
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        //根据当前日期的距离周日的天数，将当前日期切换到所在周首日（周一）
        if(dayOfWeek==Calendar.SUNDAY) {
            // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, and weeks here start on Monday. So
            // Sunday goes back six days, and any other day moves by MONDAY-dayOfWeek, e.g.
            // Wednesday (4) moves by 2-4=-2.
            calendar.add(Calendar.DATE,-6);
        }else{
            calendar.add(Calendar.DATE,Calendar.MONDAY-dayOfWeek);
        }
        return getCalendarYMD(calendar);
    }

    /**
     * 日期格式：yyyy-MM-dd<br/>
     *     date：日期串<br/>
     *     return：该日期所在周的末日
     * @return
     */
    public static String getLastDateInWeek(String date){
        Calendar calendar = getCalendarByYMD(date);
        //取当前日期，获取该日期向后距离所在周周日的天数（注：周日的数字为1）
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        //根据当前日期的距离周日的天数，将当前日期切换到所在周末日（周日）
        if(dayOfWeek>Calendar.SUNDAY) {
            // Monday (2) moves forward 8-2=6 days to Sunday; Sunday (1) already ends its week and
            // is left alone.
            calendar.add(Calendar.DATE,8-dayOfWeek);
        }
        return getCalendarYMD(calendar);
    }

    /**
     * 日期格式：yyyy-MM-dd<br/>
     *     date：日期串<br/>
     *     return：该日期所在月的首日
     * @return
     */
    public static String getFirstDateInMonth(String date){
        Calendar calendar = getCalendarByYMD(date);
        //切换到当前月的最小日期值：1
        calendar.set(Calendar.DATE,calendar.getActualMinimum(Calendar.DATE));
        return getCalendarYMD(calendar);
    }

    /**
     * 日期格式：yyyy-MM-dd<br/>
     *     date：日期串<br/>
     *     return：该日期所在月的末日
     * @return
     */
    public static String getLastDateInMonth(String date){
        Calendar calendar = getCalendarByYMD(date);
        //切换到当前月的最大日期值：28，29，30，31
        calendar.set(Calendar.DATE,calendar.getActualMaximum(Calendar.DATE));
        return getCalendarYMD(calendar);
    }

    /**
     * 日期格式：yyyy-MM-dd<br/>
     *     date：日期串<br/>
     *     return：该日期所在季度的首日
     * @return
     */
    public static String getFirstDateInQuarter(String date){
        // The quarter's first month comes from the calendar month, e.g. May (5): ceil(5/3)=2, so
        // (2-1)*3+1=4, April.
        Calendar calendar = getCalendarByYMD(date);
        //获取当前日期所在月份
        int month = calendar.get(Calendar.MONTH) + 1;
        //判定当前日期所在季度的起始月份
        int firstMonthInQuarter = (((int)Math.ceil((double)month/3)-1)*3+1);
        //设置calendar的月份，切换到当前季度的首月
        calendar.set(Calendar.MONTH,firstMonthInQuarter-1);
        //设置Date为1，首先切换到下方的最小日期
        calendar.set(Calendar.DATE,1);
        //切换到当前月的最小日期值：1
        calendar.set(Calendar.DATE,calendar.getActualMinimum(Calendar.DATE));
        return getCalendarYMD(calendar);
    }

    /**
     * 日期格式：yyyy-MM-dd<br/>
     *     date：日期串<br/>
     *     return：该日期所在季度的末日
     * @return
     */
    public static String getLastDateInQuarter(String date){
        // E.g. May (5): ceil(5/3)*3=6, June. Setting DATE to 1 before asking for the actual
        // maximum keeps the calendar in the target month: from May 31, June 31 would otherwise
        // roll over into July.
        Calendar calendar = getCalendarByYMD(date);
        //获取当前日期所在月份
        int month = calendar.get(Calendar.MONTH) + 1;
        //判定当前日期所在季度的末尾月份
        int lastMonthInQuarter = (((int)Math.ceil((double)month/3))*3);
        //设置calendar的月份，切换到当前季度的末月
        calendar.set(Calendar.MONTH,lastMonthInQuarter-1);
        //设置Date为1，首先切换到下方的最小日期
        calendar.set(Calendar.DATE,1);
        //切换到当前月的最大日期值：28，29，30，31
        calendar.set(Calendar.DATE,calendar.getActualMaximum(Calendar.DATE));
        return getCalendarYMD(calendar);
    }

    /**
     * 日期格式：yyyy-MM-dd<br/>
     *     date：日期串<br/>
     *     return：该日期所在年度的首日
     * @return
     */
    public static String getFirstDateInYear(String date){
        // getMinimum gives fixed lowest values, MONTH 0 (January) and DATE 1.
        Calendar calendar = getCalendarByYMD(date);
        //设置当前日期为年度内当前日期的最小值
        calendar.set(Calendar.MONTH,calendar.getMinimum(Calendar.MONTH));
        //设置当前日期为月度内当前日期的最小值
        calendar.set(Calendar.DATE,calendar.getMinimum(Calendar.DATE));
        return getCalendarYMD(calendar);
    }

    /**
     * 日期格式：yyyy-MM-dd<br/>
     *     date：日期串<br/>
     *     return：该日期所在年度的末日
     * @return
     */
    public static String getLastDateInYear(String date){
        // getMaximum gives MONTH 11 (December) and DATE 31, which December always has, so the
        // result is the year's last day.
        Calendar calendar = getCalendarByYMD(date);
        //设置当前日期为年度内当前日期的最大值
        calendar.set(Calendar.MONTH,calendar.getMaximum(Calendar.MONTH));
        //设置当前日期为月度内当前日期的最大值
        calendar.set(Calendar.DATE,calendar.getMaximum(Calendar.DATE));
        return getCalendarYMD(calendar);
    }

    /**
     * 日期格式：yyyy-MM-dd<br/>
     *     date：日期串<br/>
     *     return：该日期上一年度的同期日期
     * @return
     */
    public static String getDateWithSameCompareBefore(String date){
        // Null or empty input returns null rather than throwing; other malformed input still
        // throws from getCalendarByYMD.
        if(StringKit.isNull(date)){
            return null;
        }
        Calendar calendar = getCalendarByYMD(date);
        // February 29 becomes February 28 in a non-leap previous year, as in getSameDateRange.
        calendar.add(Calendar.YEAR,-1);
        return getCalendarYMD(calendar);
    }

}
