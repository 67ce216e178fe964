package com.belmelio.infish.utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date handling for the notification fetch: the times sent as the server's created__gte filter and
 * the parsing of the stored cutoff and of each notification's created stamp.
 */
public class NotificationsUtilities {
    private static final String FETCH_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * A new instance per call, because SimpleDateFormat is not thread-safe.
     */
    private static SimpleDateFormat fetchFormat() {
        SimpleDateFormat format = new SimpleDateFormat(FETCH_FORMAT, Locale.US);
        // Locale.US keeps the digits ASCII and UTC keeps the times independent of the device zone,
        // so the server reads them the same everywhere.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    public static String getCurrentFetchTimeInFormat() {
        return fetchFormat().format(new Date());
    }

    public static String getLastYearFetchTimeInFormat() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);
        return fetchFormat().format(calendar.getTime());
    }

    /** Parses a time in the fetch format, such as the one-year cutoff. */
    public static Date getLastYearTimeToDateFormat(String time) {
        return getCreatedDateFormatToDateFormat(time);
    }

    /**
     * Parses a server created stamp (the fetch format, optionally followed by fractional seconds
     * and a zone); an unreadable stamp counts as now, so its notification is kept.
     */
    public static Date getCreatedDateFormatToDateFormat(String created) {
        // 19 is the length of "yyyy-MM-ddTHH:mm:ss". "…:05.123456+10:00" is cut to its first 19
        // characters, dropping the fraction and zone, and then read as UTC.
        if (created == null || created.length() < 19) {
            return new Date();
        }
        try {
            return fetchFormat().parse(created.substring(0, 19));
        } catch (ParseException e) {
            return new Date();
        }
    }
}
