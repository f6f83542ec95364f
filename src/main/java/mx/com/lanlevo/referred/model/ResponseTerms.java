/*
 * Wraps the ResultVO object that the terms response carries under the JSON key ResultVO.
 */
package mx.com.lanlevo.referred.model;

import com.google.gson.annotations.SerializedName;

public class ResponseTerms {
    @SerializedName("ResultVO")
    public ResultVO resultVO;

    @Override
    public String toString() {
        return "ResponseTerms{" +
                "resultVO = '" + resultVO + '\'' +
                "}";
    }
}
