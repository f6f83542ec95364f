/*
 * Gson model for a point with X and Y coordinates and a map side, read from upper snake case JSON
 * keys. It is a plain bean with no logic.
 */
package mx.com.lanlevo.core4.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Properties {

  /**
   * A long field stays 0 when its key is absent from the JSON.
   */
  @SerializedName(value = "COORDINATES_Y")
  @Expose
  private long coordinatesY;
  @SerializedName(value = "COORDINATES_X")
  @Expose
  private long coordinatesX;
  @SerializedName(value = "MAP_SIDE")
  @Expose
  private String mapSide;

  public long getCoordinatesX() {
    return coordinatesX;
  }

  public long getCoordinatesY() {
    return coordinatesY;
  }

  public String getMapSide() {
    return mapSide;
  }

  public void setCoordinatesX(long coordinatesX) {
    this.coordinatesX = coordinatesX;
  }

  public void setCoordinatesY(long coordinatesY) {
    this.coordinatesY = coordinatesY;
  }

  public void setMapSide(String mapSide) {
    this.mapSide = mapSide;
  }
}
