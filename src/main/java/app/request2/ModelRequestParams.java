/*
 * Builds request parameters from a token fixed at construction, pairing the caller's path with
 * that token under two StringVault keys, and supplies no headers.
 */
package app.request2;

import androidx.annotation.NonNull;

import app.strings.StringVault;

import java.util.HashMap;
import java.util.Map;

public class ModelRequestParams implements AuthState2 {
    @NonNull
    private String token;
    
    public static final String NAME = StringVault.getString("76945");
    
    public ModelRequestParams(@NonNull String token) {
        this.token = Preconditions2.checkNotNull(token, StringVault.getString("76946"));
    }
    
    @Override
    public final Map<String, String> getRequestHeaders(@NonNull String pathUrl) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Headers come back as null rather than an empty map, so callers must handle null.
        return null;
    }
    
    @Override
    public final Map<String, String> getRequestParameters(@NonNull String pathUrl) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // A new HashMap is built on each call, so changing one result never affects later calls.
        Map<String, String> map = new HashMap<>();
        map.put(StringVault.getString("76947"), pathUrl);
        map.put(StringVault.getString("76948"), token);
        return map;
    }
}
