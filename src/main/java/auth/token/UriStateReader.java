package auth.token;

import auth.AuthException;

import android.net.Uri;
import android.text.TextUtils;

import app.strings.StringVault;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads key-value pairs from a query parameter of the callback Uri.
 */

public class UriStateReader {
    public final Uri uri;

    public UriStateReader(Uri uri) {
        this.uri = uri;
    }

    /**
     * Returns a map of name-value pairs in the query.
     *
     * @return Map<String, String>
     * @throws AuthException if the parameter is missing
     */
    public Map<String, String> getStateValues() throws AuthException {

        // A missing parameter throws, but a present and empty one yields an empty map, since
        // TextUtils.split returns no items for an empty string.
        String queryString = uri.getQueryParameter(StringVault.decryptSafe("36543"));
        Map<String, String> map;
        if (queryString != null) {
            map = new HashMap<>();

            String[] MessageParameters = TextUtils.split(queryString, StringVault.decryptSafe("36544"));

            for (String param : MessageParameters) {

                String[] paramString = TextUtils.split(param, StringVault.decryptSafe("36545"));

                // Only pieces with exactly one separator are kept. A piece with none or with
                // several is dropped silently. A repeated name keeps its last value.
                if ((paramString != null) && (paramString.length == 2)) {

                    map.put(paramString[0], paramString[1]);
                }
            }
        } else {

            // The full Uri is embedded in the message, so the exception text carries every query
            // value.
            String message = String.format(StringVault.decryptSafe("36546"), uri.toString());

            final AuthException.ErrorCode ec = AuthException.ErrorCode.ERROR_SERVER_REPSONSE;
            throw new AuthException(message, ec);
        }

        return map;
    }

}
