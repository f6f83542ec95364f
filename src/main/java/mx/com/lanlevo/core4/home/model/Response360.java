/*
 * Gson model for a response holding two numeric ids, an alias, a map of Image objects keyed by
 * string and a list of Element objects. It has only getters and setters. The getters return the
 * stored map and list themselves, so a caller that changes them changes this object.
 */
package mx.com.lanlevo.core4.home.model;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response360 {

  @SerializedName(value = "wapId")
  @Expose
  private long wapId;
  @SerializedName(value = "wgrId")
  @Expose
  private long wgrId;
  @SerializedName(value = "alias")
  @Expose
  private String alias;
  @SerializedName(value = "images")
  @Expose
  private Map<String, Image> images;
  /**
   * Stays null, not empty, when the JSON has no elements key, so a caller must check before
   * iterating.
   */
  @SerializedName(value = "elements")
  @Expose
  private List<Element> elements = null;

  public String getAlias() {
    return alias;
  }

  public List<Element> getElements() {
    return elements;
  }

  public Map<String, Image> getImages() {
    return images;
  }

  public long getWapId() {
    return wapId;
  }

  public long getWgrId() {
    return wgrId;
  }

  public void setAlias(String alias) {
    this.alias = alias;
  }

  public void setElements(List<Element> elements) {
    this.elements = elements;
  }

  public void setImages(Map<String, Image> images) {
    this.images = images;
  }

  public void setWapId(long wapId) {
    this.wapId = wapId;
  }

  public void setWgrId(long wgrId) {
    this.wgrId = wgrId;
  }
}
