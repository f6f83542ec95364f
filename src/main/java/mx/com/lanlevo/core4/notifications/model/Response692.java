/*
 * Wraps the ResponseVO object found under the JSON key "ResponseVO".
 */
package mx.com.lanlevo.core4.notifications.model;

import com.google.gson.annotations.SerializedName;

public class Response692 {

    @SerializedName("ResponseVO")
    public ResponseVO responseVO;
}
