/*
 * Holds a map position: two long coordinates and a side string, which Gson reads from the
 * upper-case keys COORDINATES_X, MAP_SIDE and COORDINATES_Y. As a Parcelable it writes X, then the
 * side, then Y, and the Parcel constructor reads them back in that same order. The two methods
 * must stay aligned. The only constructor declared is the Parcel one.
 */
package mx.talbetia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MapPosition implements Parcelable {

    @Expose
    @SerializedName("COORDINATES_X")
    private long coordinatesX;
    @Expose
    @SerializedName("MAP_SIDE")
    private String mapSide;
    @Expose
    @SerializedName("COORDINATES_Y")
    private long coordinatesY;

    public static final Creator<MapPosition> CREATOR = new Creator<MapPosition>() {

        @Override public MapPosition createFromParcel(Parcel source) {
            return new MapPosition(source);
        }

        @Override public MapPosition[] newArray(int size) {
            return new MapPosition[size];
        }
    };

    /**
     * The side string sits between the two longs. Reading X and Y one after the other would take
     * the string's bytes as a coordinate.
     */
    public MapPosition(Parcel parcel) {
        coordinatesX = parcel.readLong();
        mapSide = parcel.readString();
        coordinatesY = parcel.readLong();
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(coordinatesX);
        dest.writeString(mapSide);
        dest.writeLong(coordinatesY);
    }

    @Override public int describeContents() { return 0; }

    public long getCoordinatesX() {
        return coordinatesX;
    }

    public void setCoordinatesX(long coordinatesX) {
        this.coordinatesX = coordinatesX;
    }

    public String getMapSide() {
        return mapSide;
    }

    public void setMapSide(String mapSide) {
        this.mapSide = mapSide;
    }

    public long getCoordinatesY() {
        return coordinatesY;
    }

    public void setCoordinatesY(long coordinatesY) {
        this.coordinatesY = coordinatesY;
    }
}
