/*
 * Holds a status string and a message string, each read and written through its own getter and
 * setter, and both null until set.
 */
package mx.almenex.app.data.app.model;

public class ApiStatus {

    private String status, message;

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
