/*
 * Body sent by RebootActivity and parsed back from its reply: only session is filled when sending,
 * while the reply supplies response with an id, code and description. PowerSwitch reuses the same
 * Response type.
 */
package mx.com.lanlevo.core4.valnetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateFirmwareModel {

    @Expose
    @SerializedName("session")
    public String session;
    @Expose
    @SerializedName("response")
    public Response response;

    public class Response {

        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("code")
        public String code;
        @Expose
        @SerializedName("description")
        public String description;

    }
}
