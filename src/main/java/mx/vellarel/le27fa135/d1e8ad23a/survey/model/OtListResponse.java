/*
 * A Gson model for a response holding two OtSummary lists. A list stays null when its key is
 * missing from the JSON, so callers must check for null before iterating.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OtListResponse {
    @Expose
    @SerializedName("aliveOts")
    public List<OtSummary> aliveOts = null;

    @Expose
    @SerializedName("unratedOts")
    public List<OtSummary> unratedOts = null;
}
