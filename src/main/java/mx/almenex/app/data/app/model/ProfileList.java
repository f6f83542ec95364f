/*
 * Wraps a list of Profile2 entries; the getter returns the same list object that the setter
 * received.
 */
package mx.almenex.app.data.app.model;

import java.util.ArrayList;

public class ProfileList {

    private ArrayList<Profile2> arrayProfiles;

    public ArrayList<Profile2> getArrayProfiles() {
        return arrayProfiles;
    }

    public void setArrayProfiles(ArrayList<Profile2> arrayProfiles) {
        this.arrayProfiles = arrayProfiles;
    }

}
