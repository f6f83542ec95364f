/*
 * These fields have no SerializedName, so Gson matches keys by their Java names.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

public class RequestVerificationCodeResponse {
    public int type;
    public ResponseRequestSMS confirmationToken;
    public ResponseServiceTV responseServiceTV;
}
