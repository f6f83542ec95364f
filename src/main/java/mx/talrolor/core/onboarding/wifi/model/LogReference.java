package mx.talrolor.core.onboarding.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Serves as model to encapsulate the log and
 * session identifiers together with the bun alias.
 */
public class LogReference {
    /**
     * Bun alias.
     */
    @Expose
    @SerializedName("bunAlias")
    public String bunAlias;
    /**
     * ID of the session.
     */
    @Expose
    @SerializedName("session")
    public String session;
    /**
     * ID of the log.
     */
    @Expose
    @SerializedName("logId")
    public String logId;
}
