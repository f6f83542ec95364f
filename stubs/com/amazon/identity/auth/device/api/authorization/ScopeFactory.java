// Stand-in for the Login with Amazon SDK (sign-in service, not served): no Amazon sign-in here.
package com.amazon.identity.auth.device.api.authorization;

import org.json.JSONObject;

/** Builds the named scopes, with their scope data when given. */
public final class ScopeFactory {

    private ScopeFactory() {}

    public static Scope scopeNamed(String name) {
        return scopeNamed(name, null);
    }

    public static Scope scopeNamed(final String name, final JSONObject scopeData) {
        return new Scope() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public String toString() {
                return scopeData == null ? name : name + " " + scopeData;
            }
        };
    }
}
