package acfc889b8.d1cb79eca.storage;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Error details that came as a JSON text. The text is checked to be a JSON object and kept as it
 * came, so the details stay serializable.
 */
public class JsonDetails implements Serializable {
    public final String json;

    public JsonDetails(String json) throws JSONException {
        new JSONObject(json);
        this.json = json;
    }

    @Override
    public String toString() {
        return json;
    }
}
