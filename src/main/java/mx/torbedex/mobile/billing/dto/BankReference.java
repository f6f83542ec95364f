/*
 * Wraps one bank reference, a LabelValue under the JSON key bankReferenceVO, with a toString that
 * places it between vault strings.
 */
package mx.torbedex.mobile.billing.dto;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class BankReference {
    @SerializedName("bankReferenceVO")
    public LabelValue bankReferenceVO;

    @Override
    public String toString() {
        return StringVault.getString("94249") + bankReferenceVO + '\'' +
               StringVault.getString("94250");
    }
}
