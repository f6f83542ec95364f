/*
 * Mutable holder for a login reply: user, status, message and session strings with getters and
 * setters. Status, message and session are explicitly initialised to null, which is also the
 * default for user, so a reply missing a field leaves it null.
 */
package mx.almenex.app.data.app.model;

public class LoginResponse {

    private String user;
    private String status = null;
    private String message = null;
    /**
     * A null session means none was set, so callers must check it before using it for later
     * requests.
     */
    private String session = null;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

}
