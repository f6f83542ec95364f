/*
 * Gson maps the registration codes N, P and R to these constants.
 */
package mx.com.lanlevo.core4.trivias.model;

import com.google.gson.annotations.SerializedName;

public enum RegStatus {
    @SerializedName("N")OPEN,
    @SerializedName("P")REGISTERED,
    @SerializedName("R")ANSWERED
}
