/*
 * Builds the JSON body for a trivia answer submission, which Gson serializes through the exposed
 * fields.
 */
package mx.com.lanlevo.core4.trivias.model;

import java.util.HashMap;
import java.util.Map;

import app.session.CookieStore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TriviaRequest {

    @Expose
    @SerializedName("answers")
    public Map<String, String> answers = new HashMap<>();

    /**
     * Read once when the request is constructed, so a session that changes later is not picked up
     * by this object.
     */
    @Expose
    @SerializedName("session")
    public String session = CookieStore.getSessionCookie();

    @Expose
    @SerializedName("qquId")
    public long qquId;

    @Expose
    @SerializedName("photo")
    public String photo;

    @Expose
    @SerializedName("qquAlias")
    public String qquAlias;
}
