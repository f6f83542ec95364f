/*
 * Gson model for an account-edit reply whose only content is the ResultVO read from the "ResultVO"
 * key; toString nests that object's text.
 */
package mx.com.lanlevo.core4.auth.model;

import com.google.gson.annotations.SerializedName;

public class AccountEditResponse {

    @SerializedName("ResultVO")
    public ResultVO resultVO;

    @Override
    public String toString() {
        return "AccountEditResponse{" +
                "resultVO = '" + resultVO + '\'' +
                '}';
    }
}
