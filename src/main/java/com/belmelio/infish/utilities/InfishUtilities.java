package com.belmelio.infish.utilities;

import android.util.Base64;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class InfishUtilities {

    /**
     * make the Auth token using the given user name and password by encoding in base64 format and returning the Basic authentication header
     */
    public static String getAuthHeader(String username, String password) {
        String combined_string = username + ":" + password;
        // NO_WRAP keeps the encoded value on one line so it can be placed in a header. getBytes()
        // uses the platform default charset, for example "a:b" becomes "Basic YTpi".
        String encoded_header = Base64.encodeToString(combined_string.getBytes(), Base64.NO_WRAP);
        return "Basic " + encoded_header;
    }

    /**
     * change the date format in the given string and chang it to "EEE dd MMM, yyyy" and return
     */
    public String myAnglerDiaryFormat(String date) {
        // No locale is given, so the output day and month names follow the device language.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String returnValue = "";

        try {
            Date parsedDate = dateFormat.parse(date);
            dateFormat = new SimpleDateFormat("EEE dd MMM, yyyy");
            returnValue = dateFormat.format(parsedDate);

        } catch (ParseException e) {
            // Unlike GeneralUtilities.formatDate, a parse failure returns the literal "error"
            // rather than an empty string.
            returnValue = "error";
            e.printStackTrace();
        }

        return returnValue;
    }

    /**
     * change the date format in the given string and chang it to dd/mm/yyyy and return
     */
    public static String formatNewsDateString(String original) {
        String res = original;
        // Only the first two characters of the day part are kept, so "2023-05-07T10:00" becomes
        // "07/05/2023". A day part shorter than two characters throws.
        String[] dateParts = original.split("-"); // the given format is: yyyy-mm-dd

        if (dateParts.length == 3) {
            res = dateParts[2].substring(0, 2) + "/" + dateParts[1] + "/" + dateParts[0];

        }
        return res;
    }

    /**
     * takes in the given time in 24 hour format and change it into friendly format
     */
    public String timestampToFriendly(String time) {
        String returnValue = "";
        // Expects "H:mm" or "HH:mm"; missing or non-numeric parts throw. Worked values: "12:00"
        // becomes "Midday", "00:05" becomes "12:05AM", "13:30" becomes "1:30PM".
        String[] timeArray = time.split(":");
        int hour = Integer.parseInt(timeArray[0]);
        int minute = Integer.parseInt(timeArray[1]);

        if (hour == 12) {
            if (minute == 0) {
                returnValue = "Midday";
            } else {
                returnValue = String.format("12:%02dPM", minute);
            }
        } else if (hour < 12) {
            // Hour 0 is shown as 12, so midnight reads as "12AM".
            int displayHour = hour == 0 ? 12 : hour;
            if (minute == 0) {
                returnValue = String.format("%dAM", displayHour);
            } else {
                returnValue = String.format("%d:%02dAM", displayHour, minute);
            }
        } else {
            int displayHour = hour - 12;
            if (minute == 0) {
                returnValue = String.format("%dPM", displayHour);
            } else {
                returnValue = String.format("%d:%02dPM", displayHour, minute);
            }
        }
        return returnValue;
    }

    /**
     * given the species code it will return the species name
     */
    public String speciesName(String speciesNum) {
        String returnString = "";

        // Codes are compared as strings, so "01" does not match "1"; unknown codes give "other",
        // and a null code throws.
        switch (speciesNum) {
            case "1":
                returnString = "Brown Trout";
                break;
            case "2":
                returnString = "Rainbow Trout";
                break;
            case "3":
                returnString = "Atlantic Salmon";
                break;
            case "4":
                returnString = "Brook Trout";
                break;
            case "5":
                returnString = "Estuary Perch";
                break;
            case "6":
                returnString = "Tiger Trout";
                break;
            case "7":
                returnString = "Short Finned Eel";
                break;
            case "8":
                returnString = "Long Finned Eel";
                break;
            case "9":
                returnString = "Tench";
                break;
            case "10":
                returnString = "Redfin Perch";
                break;
            case "21":
                returnString = "Goldfish";
                break;
            case "23":
                returnString = "Blackfish";
                break;
            case "24":
                returnString = "Black Bream";
                break;
            default:
                returnString = "other";
        }
        return returnString;
    }

    /**
     * given the catch status character it return the full status as a string; anything other than "C" counts as released
     */
    public String catchStatus(String status) {
        String returnString = "";

        // A null status throws, because a switch on a null String throws NullPointerException.
        switch (status) {
            case "C":
                returnString = "Kept";
                break;
            case "R":
            default:
                returnString = "Released";
                break;
        }

        return returnString;
    }
}
