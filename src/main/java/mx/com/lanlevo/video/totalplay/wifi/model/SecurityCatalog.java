/*
 * One security-catalog entry wrapping an AuthEncVO; toString returns its description and throws
 * NullPointerException when authEncVO is null.
 */
package mx.com.lanlevo.video.totalplay.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityCatalog {
    @Expose
    @SerializedName("AuthEncVO")
    public AuthEncVO authEncVO;

    @Override
    public String toString() {
        return authEncVO.description;
    }
}
