/*
 * Request body naming a document to fetch, with its docs, file, format, period and session values,
 * each serialized by Gson under the key given in its annotation.
 */
package mx.talrolor.onboarding.billdocuments.account.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentRequest {
    @SerializedName("docs")
    @Expose
    public String docs;
    @SerializedName("file")
    @Expose
    public String file;
    @SerializedName("format")
    @Expose
    public String format;
    @SerializedName("period")
    @Expose
    public String period;
    @SerializedName("session")
    @Expose
    public String session;
}
