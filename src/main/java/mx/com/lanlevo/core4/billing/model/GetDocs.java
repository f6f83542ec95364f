/*
 * Gson model describing a requested document, with its type, format, period and file field, all
 * kept as strings.
 */
package mx.com.lanlevo.core4.billing.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDocs {

    @SerializedName("session")
    @Expose
    public String session;
    @SerializedName("docs")
    @Expose
    public String docs;
    @SerializedName("format")
    @Expose
    public String format;
    @SerializedName("period")
    @Expose
    public String period;
    @SerializedName("file")
    @Expose
    public String file;

}
