/*
 * Holds one visitor's authentication details and compares, hashes and prints them by value. The
 * class has no setters, so Gson fills the private fields from the snake_case keys in the
 * annotations.
 */
package com.zenrolix.androidsdk.internal;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public class AuthenticatedAttributes {
    @SerializedName("visitor_authentication_id")
    private String visitorAuthenticationId;
    @SerializedName("visitor_name")
    private String visitorName;
    @SerializedName("visitor_preferred_name")
    private String visitorPreferredName;
    @SerializedName("visitor_email")
    private String visitorEmail;
    @SerializedName("authentication_provider_id")
    private String authenticationProviderId;
    @SerializedName("issuer")
    private String issuer;
    @SerializedName("subject")
    private String subject;
    @SerializedName("id_token")
    private String idToken;
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("authenticated_at")
    private String authenticatedAt;

    /**
     * Equal only when both objects are exactly this class and all ten fields match. Objects.equals
     * treats two nulls as equal, so two instances with every field unset compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AuthenticatedAttributes attributes = (AuthenticatedAttributes) o;
        return Objects.equals(visitorAuthenticationId, attributes.visitorAuthenticationId) &&
                Objects.equals(visitorName, attributes.visitorName) &&
                Objects.equals(visitorPreferredName, attributes.visitorPreferredName) &&
                Objects.equals(visitorEmail, attributes.visitorEmail) &&
                Objects.equals(authenticationProviderId, attributes.authenticationProviderId) &&
                Objects.equals(issuer, attributes.issuer) &&
                Objects.equals(subject, attributes.subject) &&
                Objects.equals(idToken, attributes.idToken) &&
                Objects.equals(accessToken, attributes.accessToken) &&
                Objects.equals(authenticatedAt, attributes.authenticatedAt);
    }

    /**
     * Hashes the same ten fields that equals compares, so equal instances always share a hash
     * code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(visitorAuthenticationId,
                visitorName,
                visitorPreferredName,
                visitorEmail,
                authenticationProviderId,
                issuer,
                subject,
                idToken,
                accessToken,
                authenticatedAt);
    }

    /**
     * Prints every field, both tokens included, on its own line in single quotes; an unset field
     * prints as 'null'.
     */
    @Override
    public String toString() {
        return "AuthenticatedAttributes{" +
                "\nvisitorAuthenticationId='" + visitorAuthenticationId + '\'' +
                "\n, visitorName='" + visitorName + '\'' +
                "\n, visitorPreferredName='" + visitorPreferredName + '\'' +
                "\n, visitorEmail='" + visitorEmail + '\'' +
                "\n, authenticationProviderId='" + authenticationProviderId + '\'' +
                "\n, issuer='" + issuer + '\'' +
                "\n, subject='" + subject + '\'' +
                "\n, idToken='" + idToken + '\'' +
                "\n, accessToken='" + accessToken + '\'' +
                "\n, authenticatedAt='" + authenticatedAt + '\'' +
                "\n}";
    }
}
