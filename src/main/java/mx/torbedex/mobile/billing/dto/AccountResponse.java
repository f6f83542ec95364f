/*
 * Holds the body of an account response as Gson fills it from JSON. Each public field takes the
 * key named in its annotation, and the nested lists and objects are built from the sibling DTO
 * classes.
 */
package mx.torbedex.mobile.billing.dto;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountResponse {
    @SerializedName("arrayApps")
    public List<AppItem> arrayApps;
    @SerializedName("bankReferences")
    public List<BankReference> bankReferences;
    @SerializedName("callCenterPhone")
    public String callCenterPhone;
    @SerializedName("message")
    public String message;
    @SerializedName("status")
    public int status;
    @SerializedName("suscriptorVO")
    public Subscriber suscriptorVO;

    @Override
    public String toString() {
        // Joins StringVault strings fetched by key with the field values, closing each value with
        // a single quote. arrayApps is left out, and a null nested object prints as null.
        return StringVault.getString("94261") + bankReferences + '\'' +
               StringVault.getString("94262") + suscriptorVO + '\'' +
               StringVault.getString("94263") + message + '\'' +
               StringVault.getString("94264") + callCenterPhone + '\'' +
               StringVault.getString("94265") + status + '\'' +
               StringVault.getString("94266");
    }
}
