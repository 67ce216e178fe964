package com.belmelio.infish.utilities;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * GeneralUtilities provides utility methods for HTML conversion, date formatting, and white space trimming
 */
public class GeneralUtilities {
    /**
     * will convert a given html to the string format that i can be shown
     **/
    public static Spanned getHtml(String html) {
        // FROM_HTML_MODE_COMPACT needs API 24; older devices fall back to the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) //check to verify the android version and then pick correct method
        {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(html);
        }
    }

    /**
     * trim Trailing Whitespace from the back of a string
     * Remove all trailing whitespace characters.
     */
    public static CharSequence trimTrailingWhitespace(CharSequence source) {
        if (source == null) {
            return "";
        }
        // Starts one past the end; the pre-decrement makes the first index checked the last
        // character.
        int i = source.length();

        // loop back to the first non-whitespace character
        while (--i >= 0 && Character.isWhitespace(source.charAt(i))) {
        }
        // If every character is whitespace, i ends at -1 and this returns an empty sequence; an
        // empty source gives the same.
        return source.subSequence(0, i + 1);
    }

    /**
     * Formats a date string from the input format to the output format using US locale.
     *
     * @param dateStr     The input date string.
     * @param inputFormat The format of the input date string.
     * @param outputFormat The desired output date format.
     * @return The formatted date string, or an empty string if parsing fails.
     */
    public static String formatDate(String dateStr, String inputFormat, String outputFormat) {
        return formatDateTime(dateStr, inputFormat, outputFormat);
    }

    /**
     * Formats a time string from the input format to the output format using US locale.
     *
     * @param timeStr      The input time string.
     * @param inputFormat  The format of the input time string.
     * @param outputFormat The desired output time format.
     * @return The formatted time string, or an empty string if parsing fails.
     */
    public static String formatTime(String timeStr, String inputFormat, String outputFormat) {
        return formatDateTime(timeStr, inputFormat, outputFormat);
    }

    /**
     * Formats a date or time string from the input format to the output format use US locale.
     *
     * @param dateTimeStr  The input date or time string.
     * @param inputFormat  The format of the input date or time string.
     * @param outputFormat The desired output date or time format.
     * @return The formatted date or time string, or an empty string if parsing fails.
     */
    private static String formatDateTime(String dateTimeStr, String inputFormat, String outputFormat) {
        // Locale.US keeps month and day names stable whatever the device language is, for example
        // "Mon" and "Jan".
        SimpleDateFormat input = new SimpleDateFormat(inputFormat, Locale.US);
        SimpleDateFormat output = new SimpleDateFormat(outputFormat, Locale.US);

        try {
            Date date = input.parse(dateTimeStr);
            return output.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
}
