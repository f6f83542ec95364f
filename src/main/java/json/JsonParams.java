package json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object for request parameters: put takes any value and returns this object, without the
 * checked JSONException; toString gives the JSON text.
 */
public class JsonParams extends JSONObject {

    @Override
    public JsonParams put(String name, Object value) {
        try {
            super.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
