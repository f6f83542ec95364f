// Stand-in for the Login with Amazon SDK (sign-in service, not served): no Amazon sign-in here.
package com.amazon.identity.auth.device.api.authorization;

/** The user left the sign-in before finishing it. */
public class AuthCancellation {

    private final String description;

    public AuthCancellation(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
