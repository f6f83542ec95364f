/*
 * Creates Scope values, each backed by ScopeImpl, which holds a required name and optional JSON
 * data. ScopeImpl gives scopes value equality: two scopes are equal when their names match and
 * their data has the same JSON content. Content is compared key by key, not by JSONObject
 * reference, because JSONObject does not override equals. hashCode uses only the name and the
 * number of keys in the data, so equal scopes always hash alike.
 */
package auth.flow;

import app.strings.StringVault;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ScopeFactory constructs a {@link Scope}
 */
public final class ScopeFactory {

    /**
     * Constructs a {@link Scope} with the given name.
     * @param name the name of Scope
     * @return a Scope
     */
    public static Scope createScope(final String name) {
        return new ScopeImpl(name);
    }

    /**
     * Constructs a {@link Scope} with the given name and scope data.
     * @param name the name of Scope
     * @param scopeData the scope data
     * @return a Scope
     */
    public static Scope createScope(final String name, final JSONObject scopeData) {
        return new ScopeImpl(name, scopeData);
    }

    public static final class ScopeImpl implements Scope {

        public final String name;
        public final JSONObject scopeData;

        public ScopeImpl(final String name) {
            // A scope created without data holds null, and it is equal only to other scopes that
            // also have null data.
            this(name, null);
        }

        public ScopeImpl(final String name, final JSONObject scopeData) {
            // Rejecting a null name here means getName never returns null for this type.
            if (name == null) {
                throw new IllegalArgumentException(StringVault.decryptSafe("36547"));
            }

            this.name = name;
            this.scopeData = scopeData;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public JSONObject getScopeData() {
            return scopeData;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + (name == null ? 0 : name.hashCode());
            // Only the key count of the data is hashed, because JSONObject has no content hash.
            // For example, {"a":1} and {"b":2} collide but are told apart by equals, so the
            // contract still holds.
            result = prime * result + (scopeData == null ? 0 : scopeData.length());
            return result;
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            // An exact class match is required, so a different Scope implementation is never equal
            // to a ScopeImpl, even when it has the same name and data.
            if (getClass() != obj.getClass()) {
                return false;
            }
            ScopeImpl other = (ScopeImpl)obj;
            if (name == null) {
                if (other.name != null) {
                    return false;
                }
            } else if (!name.equals(other.name)) {
                return false;
            }
            if (scopeData == null) {
                if (other.scopeData != null) {
                    return false;
                }
            } else if (!jsonEquals(scopeData, other.scopeData)) {
                return false;
            }
            return true;
        }

        /**
         * Compares values recursively. Objects must have the same key count and equal values under
         * every key. Arrays must match position by position, so [1,2] differs from [2,1]. Any
         * other pair falls back to equals.
         */
        private static boolean jsonEquals(final Object a, final Object b) {
            if (a instanceof JSONObject && b instanceof JSONObject) {
                JSONObject x = (JSONObject) a;
                JSONObject y = (JSONObject) b;
                if (x.length() != y.length()) {
                    return false;
                }
                Iterator<?> keys = x.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    // The has check is needed because opt returns null for a missing key, which
                    // would otherwise match a null leaf.
                    if (!y.has(key) || !jsonEquals(x.opt(key), y.opt(key))) {
                        return false;
                    }
                }
                return true;
            }
            if (a instanceof JSONArray && b instanceof JSONArray) {
                JSONArray x = (JSONArray) a;
                JSONArray y = (JSONArray) b;
                if (x.length() != y.length()) {
                    return false;
                }
                for (int i = 0; i < x.length(); i++) {
                    if (!jsonEquals(x.opt(i), y.opt(i))) {
                        return false;
                    }
                }
                return true;
            }
            return a == null ? b == null : a.equals(b);
        }
    }
}
