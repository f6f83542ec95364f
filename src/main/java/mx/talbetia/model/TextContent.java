/*
 * Holds one string that Gson fills from the JSON key text.
 */
package mx.talbetia.model;

import com.google.gson.annotations.SerializedName;

public class TextContent {

    @SerializedName("text") public String text;
}
