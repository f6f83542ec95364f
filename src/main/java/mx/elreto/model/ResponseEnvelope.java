/*
 * Top-level Gson target that holds a PromoResponse under the key ResponseVO.
 */
package mx.elreto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseEnvelope {

    @Expose @SerializedName("ResponseVO")
    public PromoResponse responseVO;

}
