/*
 * Request body that carries a user's trivia answers. Gson writes each field under its
 * @SerializedName key. The constructor fills session from CookieStore when the object is created.
 */
package mx.garrobex.core.features.trivia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import mx.quanenix.mobile.features.mobile.utils.CookieStore;

public class AnswerPayload {

    @SerializedName("qquId")
    @Expose
    public long qquId;

    @SerializedName("photo")
    @Expose
    public String photo;

    @SerializedName("qquAlias")
    @Expose
    public String qquAlias;

    @SerializedName("answers")
    @Expose
    public Map<String, String> answers = new HashMap<>();

    @SerializedName("session")
    @Expose
    public String session;

    public AnswerPayload() {
        // The session is read only once, here, so this payload keeps the value that was current
        // when it was built.
        this.session = CookieStore.getCurrentGalleta();
    }
}
