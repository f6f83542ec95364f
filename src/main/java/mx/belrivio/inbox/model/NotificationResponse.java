/*
 * Gson wrapper that reads the snapshot under the key ResponseVO.
 */
package mx.belrivio.inbox.model;

import com.google.gson.annotations.SerializedName;

public class NotificationResponse {

    @SerializedName("ResponseVO")
    public NotificationSnapshot responseVO;

}
