/*
 * Gson model for a sessions reply: top-level session and token strings plus a list of DeviceInfo2
 * entries, one per device session. DeviceAdapter reads userAgent, registerDate and terminalAlias
 * from each entry and hands whole entries to its click listener.
 */
package mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DevicesResponse {

    @SerializedName("session")
    @Expose
    public String session;
    @SerializedName("token")
    @Expose
    public String token;
    public List<DevicesResponse.DeviceInfo2> information;

    public static class DeviceInfo2 {
        @SerializedName("sesId")
        @Expose
        public String sesId;
        @SerializedName("newNip")
        @Expose
        public String newNip;
        @SerializedName("session")
        @Expose
        public String session;
        @SerializedName("terminalAlias")
        @Expose
        public String terminalAlias;
        @SerializedName("userAgent")
        @Expose
        public String userAgent;
        @SerializedName("registerDate")
        @Expose
        public String registerDate;
        @SerializedName("coreId")
        @Expose
        public String coreId;
        @SerializedName("password")
        @Expose
        public String password;
        @SerializedName("token")
        @Expose
        public String token;
        /**
         * Primitive int, so a missing key leaves it at 0 rather than null.
         */
        @SerializedName("code")
        @Expose
        public int code;

        /**
         * Boxed Boolean that starts as false and carries no Gson annotations.
         */
        public Boolean isActualSession = false;
    }
}
