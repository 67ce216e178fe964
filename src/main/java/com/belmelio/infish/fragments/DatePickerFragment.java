package com.belmelio.infish.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.belmelio.infish.R;

import java.util.Calendar;

/**
 * Date dialog that starts from a "day/month/year" string, or from today when no date was given.
 * The picked date goes to the callback, or to the hosting activity when there is none.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private int year;
    private int month;
    private int day;
    private final DateTimePickerCallback callback;

    /**
     * Used by the fragment manager when it recreates the dialog, for example after a rotation; the
     * dialog restores the shown date itself and the chosen one goes to the hosting activity.
     */
    public DatePickerFragment() {
        this.callback = null;
    }

    /**
     * dateValue must have three numeric parts separated by "/". Otherwise parsing throws. The
     * 1-based month is stored 0-based as Calendar expects, so a middle part of 3 becomes 2.
     */
    public DatePickerFragment(DateTimePickerCallback callback, String dateValue) {
        super();
        this.callback = callback;
        String[] result = dateValue.split("/");
        day = Integer.parseInt(result[0]);
        month = Integer.parseInt(result[1]) - 1;
        year = Integer.parseInt(result[2]);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A year of 0 means no date was passed in, as with the no-argument constructor.
        if (year == 0) {
            // If we don't have a default value, set it to today
            final Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }
        return new DatePickerDialog(requireContext(), R.style.IFSDatePickerDialogTheme, this, year, month, day);
    }

    /**
     * Without a callback, the hosting activity must implement DateTimePickerCallback or the cast
     * throws.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // %2d pads to width two with spaces, which are then turned into zeros. Month 3 and day 7
        // give "-03-07". uiValue keeps the unpadded "day/month/year" form the constructor parses.
        String rawValue = String.format("%2d-%2d-%2d", year, month+1, day).replace(' ', '0');
        String uiValue = String.format("%d/%d/%d", day, month+1, year);
        (callback != null ? callback : (DateTimePickerCallback) requireActivity()).gotDateValue(uiValue, rawValue);
    }
}
