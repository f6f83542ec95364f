/*
 * Gson model for a single text value read from the text key.
 */
package mx.com.lanlevo.core4.home.model;

import com.google.gson.annotations.SerializedName;

public class TextItem {
  @SerializedName(value = "text")
  public String text;
}
