/*
 * Holds a user profile as a map from string keys to string values. fetch asks an AuthClient for
 * the profile, with an option set to fail when the granted scopes are insufficient. It converts
 * the returned profile sub-bundle to a map through fromBundle and hands the result to the
 * listener. The Parcelable support writes the entry count followed by key and value pairs, and the
 * Parcel constructor reads them back in that same order. Equality and hashing depend only on the
 * map's contents.
 */
package auth.flow;

import sdk.login.identity.auth.device.AuthError;
import sdk.login.identity.auth.device.utils.ApiOptions.ProfileOption;
import sdk.login.identity.auth.device.authorization.AuthClient;
import sdk.login.identity.auth.device.callback.AuthCallback;
import sdk.login.identity.auth.device.authorization.api.AuthConstants.BundleKey;
import auth.common.ResultCallback;
import app.strings.StringVault;
import app.version.DebugLog;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * User info model.
 */
@SuppressWarnings("unused")
public final class UserInfo implements android.os.Parcelable {

    public static final String LOG_TAG = UserInfo.class.getName();
    /**
     * The constructor stores the given map by reference, so later changes the caller makes to that
     * map show through this object.
     */
    public final Map<String, String> userInfo;

    public UserInfo(final Map<String, String> userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Requests the profile of the current user.
     *
     * @param context cannot be null
     * @param listener receives the {@link UserInfo} or the error
     */
    public static void fetch(final Context context, final ResultCallback<UserInfo, AuthError> listener) {
        // Uses the shared AuthClient instance for this context. The overload below takes the
        // client as an argument instead.
        fetch(context, AuthClient.getInstance(context), listener);
    }

    public static void fetch(
        final Context context,
        final AuthClient authClient,
        final ResultCallback<UserInfo, AuthError> listener
    ) {
        DebugLog.info(LOG_TAG, context.getPackageName() + StringVault.decryptSafe("36631"));

        final Bundle options = new Bundle();
        options.putBoolean(ProfileOption.FAIL_ON_INSUFFICIENT_SCOPE.val, true);

        authClient.getProfile(context, options, new AuthCallback<Bundle, AuthError>() {
            @Override
            public void onSuccess(final Bundle bundle) {
                // The profile fields arrive nested under the PROFILE key, not at the top level of
                // the result bundle.
                final Bundle profileData = bundle.getBundle(BundleKey.PROFILE.val);
                listener.onSuccess(fromBundle(profileData));
            }

            @Override
            public void onError(final AuthError authError) {
                listener.onError(authError);
            }
        });
    }

    /**
     * Returns HashCode.
     * @return HashCode
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (userInfo == null ? 0 : userInfo.hashCode());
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
        if (getClass() != obj.getClass()) {
            return false;
        }
        UserInfo other = (UserInfo)obj;
        if (userInfo == null) {
            if (other.userInfo != null) {
                return false;
            }
        } else if (!userInfo.equals(other.userInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return String.format(StringVault.decryptSafe("36632"), super.toString(), userInfo);
    }

    public static UserInfo fromBundle(Bundle bundle) {
        // Each value is read with getString, so a key whose value is not a String maps to null in
        // the result.
        Map<String, String> map = new HashMap<String, String>(bundle.size());
        for (String key : bundle.keySet()) {
            map.put(key, bundle.getString(key));
        }
        return new UserInfo(map);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        // The layout is the count first, then key and value alternately. The Parcel constructor
        // relies on this exact order. For example, {"name":"A"} is written as 1, "name", "A".
        parcel.writeInt(userInfo.size());
        for (Map.Entry<String, String> entry: userInfo.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
    }

    /**
     * Android uses this to rebuild a UserInfo from a Parcel through the Parcel constructor.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(final Parcel parcel) {
            return new UserInfo(parcel);
        }

        @Override
        public UserInfo[] newArray(final int i) {
            return new UserInfo[i];
        }
    };

    /**
    * Reads the user info entries written by {@link #writeToParcel(Parcel, int)}.
    */
    public UserInfo(final Parcel input) {
        userInfo = new HashMap<String, String>();
        int count = input.readInt();
        for (int i = 0; i < count; ++i) {
            // Java evaluates arguments left to right, so the key is read before its value,
            // matching the order in writeToParcel.
            userInfo.put(input.readString(), input.readString());
        }
    }
}
