/*
 * Parses a JSON string into a transaction id, a session id and, when present, error details
 * wrapped in JsonDetails. Keys and fallbacks come from StringDecoder, and malformed input throws
 * JSONException.
 */
package sdk.auth.threeds.models;

import acfc889b8.d1cb79eca.storage.JsonDetails;

import app.strings.StringDecoder;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CcaDetails implements Serializable {
    public String transactionId;
    public String sessionId;
    public JsonDetails errorDetails;

    public CcaDetails(String payload) throws JSONException {
        JSONObject jsonCcaContinue = new JSONObject(payload);

        // A missing transactionId or sessionId gets the same shared fallback value.
        transactionId = jsonCcaContinue.optString(StringDecoder.getString("45641"), StringDecoder.getString("45642"));
        sessionId = jsonCcaContinue.optString(StringDecoder.getString("45643"), StringDecoder.getString("45642"));

        String jsonErrorDetails = jsonCcaContinue.optString(StringDecoder.getString("45644"), StringDecoder.getString("45642"));

        // errorDetails stays null unless the nested value is present and non-empty.
        if (jsonErrorDetails != null && !jsonErrorDetails.isEmpty()) {
            errorDetails = new JsonDetails(jsonErrorDetails);
        }
    }
}
