/*
 * Holds a promotion id parsed from the JSON key prmId, kept as text; toString shows it.
 */
package mx.com.lanlevo.promotions.model;

import com.google.gson.annotations.SerializedName;

public class Parameters {

    @SerializedName("prmId")
    public String prmId;

    @Override
    public String toString() {
        return
            "Parameters{" +
            "prmId = '" + prmId + '\'' +
            "}";
        }
}
