/*
 * Gson mapping of a bundle: its name, the ServiceList found under the bundleDetail key, and a
 * session string.
 */
package mx.talrolor.onboarding.billdocuments.account.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bundle2 {
    @SerializedName("bundleName")
    @Expose
    public String bundleName;
    @SerializedName("bundleDetail")
    @Expose
    public ServiceList bundledetail;
    @SerializedName("session")
    @Expose
    public String session;

}
