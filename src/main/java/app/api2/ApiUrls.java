/*
 * Builds request URLs for the admin and TV endpoints by appending query strings to
 * RetryPolicies.baseUrl, while encodedUrl instead puts a string decoded at call time in front of
 * its argument.
 */
package app.api2;

import android.net.Uri;

import app.config.RetryPolicies;

import app.session.HexReverseCodec;

public class ApiUrls {
    public String contractUrl(String k_id) {
        return RetryPolicies.baseUrl + "Admin?type=653&contract=" + k_id;
    }

    public String dayEpgUrl(String session, String day) {
        return RetryPolicies.baseUrl + "Tv?&type=122&day=" + day + "&session=" + session;
    }
    /**
     * The prefix is decoded again on every call, and centreUrl is appended exactly as given, with
     * no encoding.
     */
    public String encodedUrl(String centreUrl) {
        return HexReverseCodec.decode ("2cd8a9c8a89d9c9c9c2ca9f868b80c196929b9eb0dd9a98aabda0bcbfaba0d0dbcbcbc5c78291d2909c91d68e939f839e9b809b81d098939e9b809b80d0d5cc8f8b8b879")+ centreUrl;

    }
    public String loginUrl(String userMail, String password) {
        return RetryPolicies.baseUrl + "Admin?type=677&user=" + userMail + "&password=" + password;
    }

    /**
     * Unlike loginUrl, each value passes through Uri.encode, so an & or = inside a password cannot
     * split the query into extra parameters.
     */
    public String registerUrl(String idContract, String userMail, String password) {
        return RetryPolicies.baseUrl + "Admin?type=648&contract=" + Uri.encode(idContract) + "&email=" + Uri.encode(userMail) + "&password=" + Uri.encode(password);
    }
}
