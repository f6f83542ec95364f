package mx.talrolor.core.onboarding.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Serves as model to encapsulate the Result
 * service's response.
 */
public class ResultEnvelope {
    /**
     * Actual wrapped service
     * response.
     */
    @Expose
    @SerializedName("Result")
    public TicketResult result;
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
