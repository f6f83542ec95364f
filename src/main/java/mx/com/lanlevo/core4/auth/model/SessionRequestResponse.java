/*
 * Gson model for a session reply that pairs a ProfileVO with a session string; both fields carry
 * @Expose.
 */
package mx.com.lanlevo.core4.auth.model;

import mx.com.lanlevo.video.totalplay.model.ProfileVO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionRequestResponse {

    public SessionRequestResponse() {
    }

    @Expose
    @SerializedName("profile")
    public ProfileVO profile;

    @Expose
    @SerializedName("session")
    public String session;

}
