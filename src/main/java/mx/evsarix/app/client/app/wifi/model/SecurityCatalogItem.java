package mx.evsarix.app.client.app.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Entry of the security catalog; shown by its description.
 */
public class SecurityCatalogItem {

    @Expose
    @SerializedName("AuthEncVO")
    public SecurityDescriptor authEncVO;

    @Override
    public String toString()
    {
        // Throws if authEncVO is null, e.g. when "AuthEncVO" is absent.
        return authEncVO.description;
    }
}
