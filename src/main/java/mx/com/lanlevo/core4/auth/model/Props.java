/*
 * Properties nested under "props", holding a single terms-and-conditions string.
 */
package mx.com.lanlevo.core4.auth.model;

import com.google.gson.annotations.SerializedName;

public class Props {
    @SerializedName("termsAndConditions")
    public String termsAndConditions;
}
