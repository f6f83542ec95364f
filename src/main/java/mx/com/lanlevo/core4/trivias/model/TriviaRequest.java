package mx.com.lanlevo.core4.trivias.model;

import java.util.HashMap;
import java.util.Map;

import app.session.CookieStore;

import zf.a_2;
import zf.c_2;

public class TriviaRequest {

    @a_2
    @c_2("answers")
    public Map<String, String> answers = new HashMap<>();

    /**
     * Read once when the request is built, so a session that changes afterwards is not picked up.
     */
    @a_2
    @c_2("session")
    public String session = CookieStore.getSessionCookie();

    @a_2
    @c_2("qquId")
    public long qquId;

    @a_2
    @c_2("photo")
    public String photo;

    @a_2
    @c_2("qquAlias")
    public String qquAlias;
}
