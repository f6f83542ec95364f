package mx.com.lanlevo.core4.auth.security.mode;

import java.util.List;

import serialization.Expose;
import serialization.JsonField;

public class SecurityActiveSessions {

    @Expose
    @JsonField("session")
    public String session;

    @Expose
    @JsonField("token")
    public String token;

    /**
     * No annotations here, unlike session and token. The adapter reads userAgent, terminalAlias
     * and registerDate from each item.
     */
    public List<Information> information;

    public static class Information {

        @Expose
        @JsonField("newNip")
        public String newNip;

        @Expose
        @JsonField("password")
        public String password;


        @Expose
        @JsonField("code")
        public int code;

        @Expose
        @JsonField("sesId")
        public String sesId;

        @Expose
        @JsonField("registerDate")
        public String registerDate;

        @Expose
        @JsonField("coreId")
        public String coreId;

        @Expose
        @JsonField("terminalAlias")
        public String terminalAlias;

        @Expose
        @JsonField("userAgent")
        public String userAgent;

        @Expose
        @JsonField("session")
        public String session;

        @Expose
        @JsonField("token")
        public String token;


        /**
         * Starts as false, so it is non-null unless set to null.
         */
        public Boolean isActualSession =false;
    }


}
