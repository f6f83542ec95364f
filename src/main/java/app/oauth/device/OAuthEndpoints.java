/*
 * Selects one pair of token and authorization URLs from an environment name passed to the
 * constructor. Eight public fields, read from StringVault, hold the candidate URLs. The
 * constructor compares env against names from StringVault: two different names both select the
 * live pair, and any unmatched name selects the default pair.
 */
package app.oauth.device;

import app.strings.StringVault;

public class OAuthEndpoints {

    public String stagingTokenURL = StringVault.getString("75854");
    public String stagingAuthorizationURL = StringVault.getString("75855");
    public String defaultTokenURL = StringVault.getString("75856");
    public String defaultAuthorizationURL = StringVault.getString("75857");
    public String sandboxTokenURL = StringVault.getString("75858");
    public String sandboxAuthorizationURL = StringVault.getString("75859");
    public String liveTokenURL = StringVault.getString("75860");
    public String liveAuthorizationURL = StringVault.getString("75861");

    private String tokenURL;
    private String authorizationURL;

    /**
     * env must be non-null, because env.equals throws NullPointerException otherwise. The choice
     * is copied here once, so reassigning the public URL fields later does not change what the
     * getters return.
     */
    public OAuthEndpoints(String env) { 
        if (env.equals(StringVault.getString("75863"))) {
            this.tokenURL = this.stagingTokenURL;
            this.authorizationURL = this.stagingAuthorizationURL;
        } else if (env.equals(StringVault.getString("75864"))) {
            this.tokenURL = this.sandboxTokenURL;
            this.authorizationURL = this.sandboxAuthorizationURL;
        } else if (env.equals(StringVault.getString("75865")) || env.equals(StringVault.getString("75862"))) {
            this.tokenURL = this.liveTokenURL;
            this.authorizationURL = this.liveAuthorizationURL;
        } else {
            this.tokenURL = this.defaultTokenURL;
            this.authorizationURL = this.defaultAuthorizationURL;
        }
    }

    public String getAuthorizationURL() {
        return authorizationURL;
    }

    public String getTokenURL() {
        return tokenURL;
    }

}
