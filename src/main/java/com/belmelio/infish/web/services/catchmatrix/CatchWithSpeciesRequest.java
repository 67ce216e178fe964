/*
 * Request body for creating or updating a catch that names its species in the species field. Apart
 * from that field it has the same fields as CatchWithOtherSpeciesRequest, and the names mirror the
 * snake_case keys read back in CreelCatchResponse.
 */
package com.belmelio.infish.web.services.catchmatrix;

public class CatchWithSpeciesRequest {

    /**
     * Sent as a string, while CreelCatchResponse reads the same key back as an int.
     */
    public String creel;
    public String method;
    public String fishing_from;
    public String status;
    public String fork_length_mm;
    public boolean length_measured;
    public String weight_g;
    public boolean weight_measured;
    public String sex;
    public String species;

    public CatchWithSpeciesRequest(String creel,
                                   String method,
                                   String fishing_from,
                                   String status,
                                   String fork_length_mm,
                                   boolean length_measured,
                                   String weight_g,
                                   boolean weight_measured,
                                   String sex,
                                   String species) {
        this.creel = creel;
        this.method = method;
        this.fishing_from = fishing_from;
        this.status = status;
        this.fork_length_mm = fork_length_mm;
        this.length_measured = length_measured;
        this.weight_g = weight_g;
        this.weight_measured = weight_measured;
        this.sex = sex;
        this.species = species;
    }

}
