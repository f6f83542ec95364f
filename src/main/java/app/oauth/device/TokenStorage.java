/*
 * Singleton preference store for a refresh token and a token URL, built on PreferenceStore with a
 * store name from StringVault. The getters pass null as the default, so each returns null when its
 * key was never written.
 */
package app.oauth.device;

import app.auth.flow2.AppContextHolder;

import app.strings.StringVault;

public class TokenStorage extends PreferenceStore {

    /**
     * Created eagerly at class initialization, so AppContextHolder must already hold a context
     * before TokenStorage is first touched.
     */
    private static TokenStorage instance =  new TokenStorage();

    public static TokenStorage getInstance(){
        return instance;
    }

    private TokenStorage(){
        super(AppContextHolder.getInstance().getContext(), StringVault.getString("75987"));
    }

    public String getRefreshTokenFromStorage(){
        return retrieveValueFromPreference(StringVault.getString("75988"),null);
    }
    public String getTokenURLFromStorage(){
        return retrieveValueFromPreference(StringVault.getString("75989"),null);
    }
    public void persistRefreshToken(String refreshToken){
        storeValueinPreference(StringVault.getString("75990"),refreshToken);
    }
    public void persistTokenURL(String tokenURL){
        storeValueinPreference(StringVault.getString("75991"),tokenURL);
    }

    /**
     * Calls the inherited clear() instead of writing only the refresh-token key.
     */
    public void wipeRefreshTokenFromStorage(){
        clear();
    }

}
