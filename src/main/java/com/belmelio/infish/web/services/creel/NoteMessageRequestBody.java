/*
 * Carries a note message and its trip date, start time and end time as plain strings, set once by
 * the constructor and never read back here.
 */
package com.belmelio.infish.web.services.creel;

class NoteMessageRequestBody {
    private String note_message;
    private String trip_date;
    private String start_time;
    private String end_time;

    public NoteMessageRequestBody (String note_message, String trip_date, String start_time,
                                   String end_time) {
        this.note_message = note_message;
        this.trip_date = trip_date;
        this.start_time = start_time;
        this.end_time = end_time;
    }
}
