/*
 * Plain holder that pairs a session string with an alias and has no Gson annotations.
 */
package mx.talrolor.core.onboarding.wifi.model;

public class SessionInfo {
    public String session;
    public String alias;
}
