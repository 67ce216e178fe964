package com.belmelio.infish.web.services.angler;

import com.google.gson.annotations.SerializedName;

/**
 * The angler profile the server returns for valid credentials. A missing expiry comes back as the
 * text "null", which the licence screen shows as expired.
 */
public class AnglerResponse {

    /**
     * Gson fills these fields by the serialized names. The Java names can change, but the keys
     * cannot.
     */
    @SerializedName("licence_number")
    private String licenceNumber;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("angling_licence")
    private String anglingLicence;

    @SerializedName("angling_licence_expiry")
    private String anglingLicenceExpiry;

    @SerializedName("whitebait_expiry")
    private String whitebaitExpiry;

    public String getLicenceNumber() {
        return licenceNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAnglingLicence() {
        return anglingLicence;
    }

    public String getAnglingLicenceExpiry() {
        // String.valueOf turns a null field into the text "null", so this never returns null.
        return String.valueOf(anglingLicenceExpiry);
    }

    public String getWhitebaitExpiry() {
        // Same as the licence expiry: a missing value comes back as "null", never as null.
        return String.valueOf(whitebaitExpiry);
    }
}
