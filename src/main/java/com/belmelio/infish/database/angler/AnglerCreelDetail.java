/*
 * Groups one angler creel with its catches, photos, an optional water body and a species list, and
 * builds display strings from them. The two lists start empty and are changed in place by the add
 * and remove methods or replaced whole by the setters. The water body and species list stay null
 * until set. Java serialization of an instance also writes the creel and every list element, so
 * those types must be serializable too.
 */
package com.belmelio.infish.database.angler;

import com.belmelio.infish.database.angler.creel.AnglerCreel;
import com.belmelio.infish.database.angler.creelcatch.AnglerCreelCatch;
import com.belmelio.infish.database.angler.creelphoto.AnglerCreelPhoto;
import com.belmelio.infish.database.species.Species;
import com.belmelio.infish.database.waterbody.WaterBody;
import com.belmelio.infish.utilities.InfishUtilities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnglerCreelDetail implements Serializable {
    
    /* -----------------------------------------------------------*/
    /* MARK: - Instance variables */
    
    private List<AnglerCreelCatch> creelCatchList = new ArrayList<>();
    private List<AnglerCreelPhoto> creelPhotoList = new ArrayList<>();
    
    private AnglerCreel anglerCreel;
    private WaterBody waterBody;
    /**
     * Null until setSpeciesList is called, so getSpecies can return null.
     */
    private List<Species> speciesList;

    /* -----------------------------------------------------------*/
    /* MARK: - Initializers */

    public AnglerCreelDetail(
        AnglerCreel creel
    ) {
        this.anglerCreel = creel;
    }

    /* -----------------------------------------------------------*/
    /* MARK: - Property modifiers */

    public void setAnglerCreel(
        AnglerCreel creel
    ) {
        this.anglerCreel = creel;
    }

    public AnglerCreel getAnglerCreel() {
        return this.anglerCreel;
    }

    public void removeAllAnglerCreelCatch() {
        this.creelCatchList.clear();
    }

    public void removeAllAnglerCreelPhoto() {
        this.creelPhotoList.clear();
    }

    public void addAnglerCreelCatch(AnglerCreelCatch creelCatch) {
        this.creelCatchList.add(creelCatch);
    }

    public void removeAnglerCreelCatch(AnglerCreelCatch creelCatch) {
        // Removes only the first element equal to the argument by equals, and leaves the list
        // unchanged when none matches.
        this.creelCatchList.remove(creelCatch);
    }

    public void addAnglerCreelPhoto(AnglerCreelPhoto creelPhoto) {
        this.creelPhotoList.add(creelPhoto);
    }

    public void removeAnglerCreelPhoto(AnglerCreelPhoto creelPhoto) {
        this.creelPhotoList.remove(creelPhoto);
    }

    /* -----------------------------------------------------------*/
    /* MARK: - Property getters */

    public List<AnglerCreelCatch> getCreelCatchList() {
        return this.creelCatchList;
    }

    public List<AnglerCreelPhoto> getCreelPhotoList() {
        return this.creelPhotoList;
    }

    /**
     * Keeps the caller's list itself, so later add and remove calls change that list, and passing
     * null makes them throw.
     */
    public void setCreelCatchList(List<AnglerCreelCatch> list) {
        this.creelCatchList = list;
    }

    public void setPhotoList(List<AnglerCreelPhoto> list) {
        this.creelPhotoList = list;
    }

    public void setWaterBody(WaterBody waterBody) {
        this.waterBody = waterBody;
    }

    public String getWaterName() {
        // Without a known water body, fall back to the free-text location
        if (waterBody == null) {
            return anglerCreel.getOtherLocation();
        }  else {
            return waterBody.getName();
        }
    }

    public String getTitle() {
        String locationName = this.getWaterName();

        // Convert start and end time timestamps
        String startTimestamp = this.getAnglerCreel().getStartTime();
        String endTimestamp = this.getAnglerCreel().getEndTime();

        InfishUtilities utilities = new InfishUtilities();
        String startString = utilities.timestampToFriendly(startTimestamp);
        String endString = utilities.timestampToFriendly(endTimestamp);

        // For a location named Mill Pond the title reads "Mill Pond <start> - <end>", with each
        // time in the form timestampToFriendly gives. A null location name prints as the word
        // null.
        return String.format(
                "%s %s - %s",
                locationName,
                startString,
                endString
        );
    }

    public void setSpeciesList(List<Species> speciesList) {
        this.speciesList = speciesList;
    }

    public List<Species> getSpecies() {
        return this.speciesList;
    }
}
