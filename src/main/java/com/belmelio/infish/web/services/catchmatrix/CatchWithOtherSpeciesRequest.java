/*
 * Request body for creating or updating a catch whose species is given as free text in
 * other_species instead of a species id. The public snake_case field names become the JSON keys
 * under a default Gson mapping, so renaming a field changes what is sent.
 */
package com.belmelio.infish.web.services.catchmatrix;

public class CatchWithOtherSpeciesRequest {

    public String creel;
    public String method;
    public String fishing_from;
    public String status;
    /**
     * Length and weight are sent as strings. The paired booleans record whether each value was
     * measured.
     */
    public String fork_length_mm;
    public boolean length_measured;
    public String weight_g;
    public boolean weight_measured;
    public String sex;
    public String other_species;

    public CatchWithOtherSpeciesRequest(String creel,
                                        String method,
                                        String fishing_from,
                                        String status,
                                        String fork_length_mm,
                                        boolean length_measured,
                                        String weight_g,
                                        boolean weight_measured,
                                        String sex,
                                        String other_species) {
        this.creel = creel;
        this.method = method;
        this.fishing_from = fishing_from;
        this.status = status;
        this.fork_length_mm = fork_length_mm;
        this.length_measured = length_measured;
        this.weight_g = weight_g;
        this.weight_measured = weight_measured;
        this.sex = sex;
        this.other_species = other_species;
    }

}
