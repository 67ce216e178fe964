package com.belmelio.infish.fragments;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.belmelio.infish.R;

/**
 * Dialog for picking a time; takes a 12-hour string such as "3:05PM" and returns the chosen time
 * in both 12- and 24-hour text.
 */
public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    private final int hour, minute;
    private final DateTimePickerCallback callback;

    /**
     * Used by the fragment manager when it recreates the dialog, for example after a rotation; the
     * dialog restores the shown time itself and the chosen one goes to the hosting activity.
     */
    public TimePickerFragment() {
        callback = null;
        hour = 0;
        minute = 0;
    }

    public TimePickerFragment(DateTimePickerCallback cb, String timeString){
        callback = cb;
        // Parse the time string into a 24-hour hour and a minute
        String[] timeParts = timeString.split(":");
        int hh = Integer.parseInt(timeParts[0]);
        // Adds 12 for PM except at 12, for example "7:30 PM" becomes hour 19; "12:10 AM" becomes
        // hour 0.
        if ((hh != 12) && timeString.toLowerCase().contains("pm")) {
            hh = hh + 12;
        } else if ((hh == 12) && timeString.toLowerCase().contains("am")) {
            hh = 0;
        }
        // Strips the AM/PM suffix so "05PM" leaves "05" as the minute.
        String[] nextParts = (timeParts[1].split("[AaPp][Mm]"));
        minute = Integer.parseInt(nextParts[0].trim());

        hour = hh;
    }
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new TimePickerDialog(getActivity(),R.style.IFSDatePickerDialogTheme, this, hour, minute,
                DateFormat.is24HourFormat(getActivity()));
    }
    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        String amPm = hourOfDay >= 12 ? "PM" : "AM";
        // Hour 0 is shown as 12, so midnight comes out as "12:00AM".
        int hour12 = hourOfDay > 12 ? hourOfDay - 12 : (hourOfDay == 0 ? 12 : hourOfDay);
        // Send the callback
        String callbackTimeString = String.format("%d:%02d%s", hour12, minute, amPm);
        // The 24-hour time, for example "19:05".
        String raw24HrFormat = String.format("%02d:%02d", hourOfDay, minute);
        (callback != null ? callback : (DateTimePickerCallback) requireActivity()).gotTimeValue(callbackTimeString, raw24HrFormat);

    }
}
