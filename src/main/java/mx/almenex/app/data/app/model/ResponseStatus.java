/*
 * Holds a status string and a message string from a response, both null until set, with no
 * interpretation of their values.
 */
package mx.almenex.app.data.app.model;

public class ResponseStatus {

    private String status;
    private String message;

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

}
