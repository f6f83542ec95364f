/*
 * Gson model of a session listing: a session string and a token plus a list of Information
 * entries. SeguridadAdapter shows one row per entry, using userAgent, registerDate and
 * terminalAlias.
 */
package mx.com.lanlevo.core4.auth.security.mode;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityActiveSessions {

    @Expose
    @SerializedName("session")
    public String session;

    @Expose
    @SerializedName("token")
    public String token;

    public List<Information> information;

    public static class Information {

        @Expose
        @SerializedName("newNip")
        public String newNip;

        @Expose
        @SerializedName("password")
        public String password;


        @Expose
        @SerializedName("code")
        public int code;

        @Expose
        @SerializedName("sesId")
        public String sesId;

        @Expose
        @SerializedName("registerDate")
        public String registerDate;

        @Expose
        @SerializedName("coreId")
        public String coreId;

        @Expose
        @SerializedName("terminalAlias")
        public String terminalAlias;

        @Expose
        @SerializedName("userAgent")
        public String userAgent;

        @Expose
        @SerializedName("session")
        public String session;

        @Expose
        @SerializedName("token")
        public String token;


        /**
         * Not annotated and starts false; nothing here sets it, so it is a local flag rather than
         * a value read from the response.
         */
        public Boolean isActualSession =false;
    }


}
