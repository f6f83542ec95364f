/*
 * Holds the licenseText string that ResponseEnvelope carries under its data key.
 */
package mx.talrolor.onboarding.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LicenseData {

    @SerializedName("licenseText")
    @Expose
    public String licenseText;

}
