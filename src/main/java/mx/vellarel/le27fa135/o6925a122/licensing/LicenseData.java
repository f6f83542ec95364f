/*
 * Holds the licenseText string read from the data block of a license reply.
 */
package mx.vellarel.le27fa135.o6925a122.licensing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LicenseData {

    @Expose
    @SerializedName("licenseText")
    public String licenseText;

}
