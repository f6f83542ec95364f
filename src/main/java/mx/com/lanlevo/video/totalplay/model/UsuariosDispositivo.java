/*
 * Wraps one list of ProfileVOUs; it stays null until setArrayProfiles is called, and the getter
 * returns that same list.
 */
package mx.com.lanlevo.video.totalplay.model;

import java.util.ArrayList;

public class UsuariosDispositivo {
    private ArrayList<ProfileVOUs> arrayProfiles;

    public ArrayList<ProfileVOUs> getArrayProfiles() {
        return arrayProfiles;
    }

    public void setArrayProfiles(ArrayList<ProfileVOUs> arrayProfiles) {
        this.arrayProfiles = arrayProfiles;
    }
}
