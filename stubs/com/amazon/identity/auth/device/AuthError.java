// Stand-in for the Login with Amazon SDK (sign-in service, not served): no Amazon sign-in here.
package com.amazon.identity.auth.device;

/** Why a Login with Amazon call failed. */
public class AuthError extends Exception {

    public AuthError(String message) {
        super(message);
    }
}
