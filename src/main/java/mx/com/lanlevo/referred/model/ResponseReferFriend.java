/*
 * Result of the refer-a-friend request; the key here is spelled resultDescription, unlike
 * resultDescripcion in ResponseMyReferrals.
 */
package mx.com.lanlevo.referred.model;

import com.google.gson.annotations.SerializedName;

public class ResponseReferFriend {
    @SerializedName("resultDescription")
    public String resultDescription;
    @SerializedName("result")
    public String result;

    @Override
    public String toString() {
        return "ResponseReferFriend{" +
                "result = '" + result + '\'' +
                ",resultDescription = '" + resultDescription + '\'' +
                "}";
    }
}
