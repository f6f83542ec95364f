/*
 * Pairs a numeric error code with a message, built in one of three ways: from given text, from an
 * exception's stack trace, or by looking the code up in a fixed table of StringDecoder entries.
 * Both fields are public and final, so an instance cannot change once it is built. AuthResponse
 * copies both fields into its own error data.
 */
package sdk.auth.threeds.common.errors;

import app.strings.StringDecoder;

import java.util.Arrays;

/**
 * Clase para almacenar códigos y mensajes de error
 */
public class ErrorInfo {
    public final int errorCode;
    public final String errorMessage;

    /**
     * @param errorCode    Código de error
     * @param errorMessage Mensaje de error
     */
    public ErrorInfo(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * @param errorCode Código de error
     * @param e         Excepción
     */
    public ErrorInfo(int errorCode, Exception e) {
        this.errorCode = errorCode;
        // The message is the list of stack frames joined by Arrays.toString, such as
        // "[a.B.c(B.java:1), ...]". The exception's own message text is left out, and a null e
        // throws NullPointerException here.
        this.errorMessage = Arrays.toString(e.getStackTrace());
    }

    /**
     * Constructor que traduce el código de error al mensaje correspondiente
     *
     * @param errorCode Código de error
     */
    public ErrorInfo(int errorCode) {
        this.errorCode = errorCode;
        // Each listed code maps to one StringDecoder entry. Codes that share a case get the same
        // text: 10101 and 10201 share one entry, and 10102 and 10609 share another. Every branch
        // assigns errorMessage exactly once, which the final field requires.
        switch (errorCode) {
            // Code 0 has its own entry instead of falling through to the default.
            case 0:
                errorMessage = StringDecoder.getString("45580");
                break;
            case 10101:
            case 10201:
                errorMessage = StringDecoder.getString("45575");
                break;
            case 10102:
            case 10609:
                errorMessage = StringDecoder.getString("45574");
                break;
            case 10103:
                errorMessage = StringDecoder.getString("45573");
                break;
            case 10705:
                errorMessage = StringDecoder.getString("45576");
                break;
            case 10202:
                errorMessage = StringDecoder.getString("45572");
                break;
            case 10203:
                errorMessage = StringDecoder.getString("45571");
                break;
            case 10601:
                errorMessage = StringDecoder.getString("45570");
                break;
            case 10602:
                errorMessage = StringDecoder.getString("45569");
                break;
            case 10603:
                errorMessage = StringDecoder.getString("45568");
                break;
            case 10604:
                errorMessage = StringDecoder.getString("45567");
                break;
            case 10605:
                errorMessage = StringDecoder.getString("45566");
                break;
            case 10606:
                errorMessage = StringDecoder.getString("45565");
                break;
            case 10607:
                errorMessage = StringDecoder.getString("45564");
                break;
            case 10608:
                errorMessage = StringDecoder.getString("45563");
                break;
            case 10703:
                errorMessage = StringDecoder.getString("45577");
                break;
            case 10207:
                errorMessage = StringDecoder.getString("45579");
                break;
            case 10617:
                errorMessage = StringDecoder.getString("45578");
                break;
            // Any code not listed above, for example 99999 or a negative value, gets this shared
            // fallback message.
            default:
                errorMessage = StringDecoder.getString("45562");
        }
    }
}
