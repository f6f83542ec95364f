/*
 * Status block of a license reply; missing code or ok keys default to 0 and false.
 */
package mx.vellarel.le27fa135.o6925a122.licensing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseMeta {

    @Expose
    @SerializedName("code")
    public long code;

    @Expose
    @SerializedName("ok")
    public boolean ok;

}
