package com.zenrolix.androidsdk.internal;

public class UrlParsingException extends RuntimeException {
    public enum UrlErrorType {
        INVALID_URL,
        CONNECTION_ERROR,
        PARSING_ERROR,
    }

    public final UrlErrorType errorType;
    public final String url;

    /**
     * There is no message; errorType and url are the only details of the failure.
     */
    public UrlParsingException(UrlErrorType errorType, String url) {
        this.errorType = errorType;
        this.url = url;
    }
}
