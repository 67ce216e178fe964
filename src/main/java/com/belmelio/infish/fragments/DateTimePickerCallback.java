/*
 * Receives a picked date or time as display text plus a raw form.
 */
package com.belmelio.infish.fragments;

public interface DateTimePickerCallback {
    void gotDateValue(String uiValue, String rawValue);
    void gotTimeValue(String uiValue, String rawValue);
}
