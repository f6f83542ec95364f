/*
 * Holds a place name, set once through the constructor.
 */
package app.billing.model;

public class PlaceInfo {

    public String namePlace;


    public PlaceInfo(String namePlace) {
        this.namePlace = namePlace;
    }
}
