/*
 * Top-level reply of the status service as Gson reads it, holding the mode, a media base URL, a
 * description, the status block, panel details and the event history; ObjectBox stores it and
 * exposes resultHistoHS through find.
 */
package mx.com.lanlevo.core4.valnetor.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValneTorResponse {

    @Expose
    @SerializedName("Mode")
    public String mode;

    @Expose
    @SerializedName("multimeda_base_url")
    public String multimeda_base_url;

    @Expose
    @SerializedName("Description")
    public String description;

    @Expose
    @SerializedName("Response")
    public ResponseStatus response;

    @Expose
    @SerializedName("ResultPanelHS")
    public ResultPanelHS resultPanelHS;

    /**
     * Stays null when the JSON has no ResultHistoHS key, and ObjectBox then stores that null as
     * its event list.
     */
    @Expose
    @SerializedName("ResultHistoHS")
    public List<ResultHistoH> resultHistoHS = null;

    @Expose
    @SerializedName("IdResult")
    public String idResult;

    @Expose
    @SerializedName("Result")
    public String result;

}
