/*
 * Holds the outcome of an authentication step. It is either built directly from an ActionCode and
 * an ErrorInfo, or parsed from a token string. For a token, the second segment is decoded by
 * TokenDecoder and read as JSON. A payload string nested inside that JSON is parsed again to get
 * the action code, error number, description, success flag and optional CcaDetails.
 */
package sdk.auth.threeds.models;

import sdk.auth.storage.TokenDecoder;
import sdk.auth.threeds.common.errors.ErrorInfo;

import app.strings.StringDecoder;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthResponse implements Serializable {

    public ActionCode actionCode;
    public int errorNumber;
    public String errorDescription;
    public CcaDetails ccaContinue;
    /**
     * Only the token constructor can set this to true; the error constructor leaves it false.
     */
    public boolean success = false;

    /**
     * Datos de respuesta en caso de error
     *
     * @param actionCode Tipo de acción
     * @param e         Objeto ErrorInfo
     */
    public AuthResponse(ActionCode actionCode, ErrorInfo e) {
        // On this path ccaContinue stays null and success stays false.
        this.actionCode = actionCode;
        errorNumber = e.errorCode;
        errorDescription = e.errorMessage;
    }

    /**
     * Respuesta JWT cuyo segundo segmento se decodifica a JSON
     *
     * @param jsonBase64 Respuesta JWT
     */
    public AuthResponse(String jsonBase64) throws UnsupportedOperationException, JSONException {

        // String.split treats the StringDecoder separator as a regular expression. Only the
        // segment at index 1 is used, and any later segments are ignored.
        String[] split = jsonBase64.split(StringDecoder.getString("45677"));
        // jwtBody is null when the input has no second segment, and the next line then parses that
        // null.
        String jwtBody = split.length > 1 ? TokenDecoder.decode(split[1]) : null;
        JSONObject jsonBodyObject = new JSONObject(jwtBody);
        // The payload is a JSON string stored inside the body, so it needs a second parse below.
        String payload = jsonBodyObject.optString(StringDecoder.getString("45678"), StringDecoder.getString("45679"));

        // With an empty payload, every field keeps its default: actionCode, ccaContinue and
        // errorDescription are null, errorNumber is 0, and success is false.
        if (!payload.isEmpty()) {
            JSONObject jsonPayloadAux = new JSONObject(payload);
            String ccaContinueAux = jsonPayloadAux.optString(StringDecoder.getString("45680"), StringDecoder.getString("45679"));
            success = jsonPayloadAux.optBoolean(StringDecoder.getString("45681"), false);

            // ccaContinue is created only for a non-empty value, so callers must check it for
            // null.
            if (!ccaContinueAux.isEmpty()) {
                ccaContinue = new CcaDetails(ccaContinueAux);
            }

            actionCode = ActionCode.getActionCode(jsonPayloadAux.optString(StringDecoder.getString("45682"), StringDecoder.getString("45679")));
            // A missing error number reads as 0.
            errorNumber = jsonPayloadAux.optInt(StringDecoder.getString("45683"), 0);
            errorDescription = jsonPayloadAux.optString(StringDecoder.getString("45684"), StringDecoder.getString("45679"));
        }
    }

    public ActionCode getActionCode() {
        return actionCode;
    }

    public int getErrorNumber() {
        return errorNumber;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
