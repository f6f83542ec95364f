/*
 * Turns the values held by a SessionConfig into a JSON object. The constructor builds that
 * SessionConfig from an Android Context once, and each toJson() call reads its fields afresh, so
 * nothing is cached between calls. toJson() nests every value under a single top-level key, and
 * all key names are decoded at run time through StringVault.decryptSafe. A value goes in as the
 * field itself, as text from String.valueOf, or through CharArrays.toJsonValue. A JSONException is
 * logged and answered with a root object that has no entries.
 */
package acfc889b8.d1cb79eca.storage;

import android.content.Context;

import app.strings.StringVault;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionConfigJson implements Serializable {
    
    /**
     * Set once in the constructor and never replaced; because toJson() reads its fields on every
     * call, any change made to those fields shows up in the next JSON produced.
     */
    public final SessionConfig config;

    public SessionConfigJson(Context context) {
        config = new SessionConfig(context);
    }

    /**
     * Builds new JSONObjects on every call, so a caller may change the result without affecting
     * later calls; the outer object gets one entry, which maps the decoded key to an inner object
     * of up to 58 values.
     */
    public final JSONObject toJson() {
        JSONObject root = new JSONObject();

        try {
            String key = StringVault.decryptSafe("45141");
            JSONObject config_json = new JSONObject();

            // putOpt skips a pair whose value is null instead of storing JSON null, so a null
            // field leaves its key out entirely; a field passed as it is keeps its own type in the
            // JSON.
            config_json.putOpt(StringVault.decryptSafe("45142"), config.Cardinal);
            config_json.putOpt(StringVault.decryptSafe("45143"), config.init);
            config_json.putOpt(StringVault.decryptSafe("45144"), config.configure);
            // String.valueOf makes the stored value a string, so if the field holds 30 the JSON
            // carries the string "30", not the number 30.
            config_json.putOpt(StringVault.decryptSafe("45145"), String.valueOf(config.getInstance));
            // CharArrays.toJsonValue converts the field first; if it returns null, putOpt drops
            // this key.
            config_json.putOpt(StringVault.decryptSafe("45146"), CharArrays.toJsonValue(config.cca_continue));
            config_json.putOpt(StringVault.decryptSafe("45147"), String.valueOf(config.getWarnings));
            config_json.putOpt(StringVault.decryptSafe("45148"), CharArrays.toJsonValue(config.cleanup));
            config_json.putOpt(StringVault.decryptSafe("45149"), CharArrays.toJsonValue(config.getSDKVersion));
            config_json.putOpt(StringVault.decryptSafe("45150"), CharArrays.toJsonValue(config.CardinalError));
            config_json.putOpt(StringVault.decryptSafe("45151"), CharArrays.toJsonValue(config.values));
            config_json.putOpt(StringVault.decryptSafe("45152"), CharArrays.toJsonValue(config.CardinalUiType));
            config_json.putOpt(StringVault.decryptSafe("45153"), CharArrays.toJsonValue(config.valueOf));
            config_json.putOpt(StringVault.decryptSafe("45154"), CharArrays.toJsonValue(config.CardinalActionCode));
            config_json.putOpt(StringVault.decryptSafe("45155"), CharArrays.toJsonValue(config.CardinalEnvironment));
            config_json.putOpt(StringVault.decryptSafe("45156"), CharArrays.toJsonValue(config.CardinalRenderType));
            config_json.putOpt(StringVault.decryptSafe("45157"), CharArrays.toJsonValue(config.getActionCode));
            config_json.putOpt(StringVault.decryptSafe("45158"), String.valueOf(config.getRequestTimeout));
            config_json.putOpt(StringVault.decryptSafe("45159"), config.getString);
            config_json.putOpt(StringVault.decryptSafe("45160"), String.valueOf(config.setRequestTimeout));
            config_json.putOpt(StringVault.decryptSafe("45161"), CharArrays.toJsonValue(config.CardinalConfigurationParameters));
            config_json.putOpt(StringVault.decryptSafe("45162"), CharArrays.toJsonValue(config.getChallengeTimeout));
            config_json.putOpt(StringVault.decryptSafe("45163"), CharArrays.toJsonValue(config.getEnvironment));
            config_json.putOpt(StringVault.decryptSafe("45164"), String.valueOf(config.setChallengeTimeout));
            config_json.putOpt(StringVault.decryptSafe("45165"), CharArrays.toJsonValue(config.getProxyAddress));
            config_json.putOpt(StringVault.decryptSafe("45166"), CharArrays.toJsonValue(config.setEnvironment));
            config_json.putOpt(StringVault.decryptSafe("45167"), CharArrays.toJsonValue(config.setUiType));
            config_json.putOpt(StringVault.decryptSafe("45168"), CharArrays.toJsonValue(config.setProxyAddress));
            config_json.putOpt(StringVault.decryptSafe("45169"), CharArrays.toJsonValue(config.getRenderType));
            config_json.putOpt(StringVault.decryptSafe("45170"), CharArrays.toJsonValue(config.getUiType));
            config_json.putOpt(StringVault.decryptSafe("45171"), String.valueOf(config.setRenderType));
            config_json.putOpt(StringVault.decryptSafe("45172"), String.valueOf(config.setEnableDFSync));
            config_json.putOpt(StringVault.decryptSafe("45173"), CharArrays.toJsonValue(config.getThreeDSRequestorAppURL));
            config_json.putOpt(StringVault.decryptSafe("45174"), String.valueOf(config.setUICustomization));
            config_json.putOpt(StringVault.decryptSafe("45175"), String.valueOf(config.isEnableDFSync));
            config_json.putOpt(StringVault.decryptSafe("45176"), String.valueOf(config.getUICustomization));
            config_json.putOpt(StringVault.decryptSafe("45177"), CharArrays.toJsonValue(config.isEnableLogging));
            config_json.putOpt(StringVault.decryptSafe("45178"), CharArrays.toJsonValue(config.setLocationDataConsentGiven));
            config_json.putOpt(StringVault.decryptSafe("45179"), String.valueOf(config.setEnableLogging));
            config_json.putOpt(StringVault.decryptSafe("45180"), CharArrays.toJsonValue(config.setThreeDSRequestorAppURL));
            config_json.putOpt(StringVault.decryptSafe("45181"), CharArrays.toJsonValue(config.isLocationDataConsentGiven));
            config_json.putOpt(StringVault.decryptSafe("45182"), CharArrays.toJsonValue(config.getJSON));
            config_json.putOpt(StringVault.decryptSafe("45183"), String.valueOf(config.getProcessorTransactionId));
            config_json.putOpt(StringVault.decryptSafe("45184"), String.valueOf(config.getExtendedData));
            config_json.putOpt(StringVault.decryptSafe("45185"), CharArrays.toJsonValue(config.Payment));
            config_json.putOpt(StringVault.decryptSafe("45186"), config.getType);
            config_json.putOpt(StringVault.decryptSafe("45187"), CharArrays.toJsonValue(config.getErrorDescription));
            config_json.putOpt(StringVault.decryptSafe("45188"), String.valueOf(config.getErrorNumber));
            config_json.putOpt(StringVault.decryptSafe("45189"), String.valueOf(config.getPayment));
            config_json.putOpt(StringVault.decryptSafe("45190"), CharArrays.toJsonValue(config.ValidateResponse));
            config_json.putOpt(StringVault.decryptSafe("45191"), String.valueOf(config.isValidated));
            config_json.putOpt(StringVault.decryptSafe("45192"), CharArrays.toJsonValue(config.CardinalValidateReceiver));
            config_json.putOpt(StringVault.decryptSafe("45193"), CharArrays.toJsonValue(config.CardinalInitService));
            config_json.putOpt(StringVault.decryptSafe("45194"), String.valueOf(config.onSetupCompleted));
            // The cast makes the call pick the char[] overload of toJsonValue for a literal null,
            // so this key appears only if that overload returns something other than null for null
            // input.
            config_json.putOpt(StringVault.decryptSafe("45195"), CharArrays.toJsonValue((char[]) null));
            config_json.putOpt(StringVault.decryptSafe("45196"), String.valueOf(config.ASN1ObjectIdentifier));
            config_json.putOpt(StringVault.decryptSafe("45197"), String.valueOf(config.onValidated));
            config_json.putOpt(StringVault.decryptSafe("45198"), String.valueOf(config.PrivateKeyInfo));
            // JSONObject keeps one value per key, so if two decoded key strings were ever equal,
            // the later put would replace the earlier value.
            config_json.putOpt(StringVault.decryptSafe("45199"), String.valueOf(config.SubjectPublicKeyInfo));

            // The inner object is attached only after all of its puts succeed, so an exception
            // from any earlier put leaves root empty rather than half filled.
            root.putOpt(key, config_json);
        } catch (JSONException e) {
            // Only the exception's localized message is logged, with null as the last argument;
            // the caller learns of the failure only from the empty result.
            SdkLogger.getWarnings().log(StringVault.decryptSafe("45200"), e.getLocalizedMessage(), null);
        }

        // The same object is returned on success and on failure, so length() tells them apart: 1
        // after success, 0 after a JSONException.
        return root;
    }

}
