// Stand-in for the Login with Amazon SDK (sign-in service, not served): no Amazon sign-in here.
package com.amazon.identity.auth.device.api.authorization;

/** A permission asked for at sign-in. */
public interface Scope {
    String getName();
}
