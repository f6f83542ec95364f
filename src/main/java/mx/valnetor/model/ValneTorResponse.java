/*
 * Top-level home security reply: result id, description, result text, mode, multimeda_base_url, a
 * nested ResultInfo, the event history and the panel status.
 */
package mx.valnetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ValneTorResponse {

    @SerializedName("IdResult")
    @Expose
    public String idResult;

    @SerializedName("Description")
    @Expose
    public String description;

    @SerializedName("Result")
    @Expose
    public String result;

    @SerializedName("Mode")
    @Expose
    public String mode;

    @SerializedName("multimeda_base_url")
    @Expose
    public String multimeda_base_url;

    @SerializedName("Response")
    @Expose
    public ResultInfo response;

    /**
     * Stays null when the reply has no ResultHistoHS key, which is why HistoryEventsService checks
     * for null.
     */
    @SerializedName("ResultHistoHS")
    @Expose
    public List<ValneTorSignal> resultHistoHS = null;

    @SerializedName("ResultPanelHS")
    @Expose
    public PanelStatus resultPanelHS;



}
