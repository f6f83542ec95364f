package mx.com.lanlevo.referred.model;

import zf.c_2;

/**
 * This is nested in RequestMyReferrals under the key "login" and in RequestReferFriend under
 * "Login".
 */
public class Login {
    @c_2("User")
    public String user;
    @c_2("Ip")
    public String ip;
    @c_2("Password")
    public String password;

    @Override
    public String toString() {
        return "Login{" +
                "user = '" + user + '\'' +
                ",ip = '" + ip + '\'' +
                ",password = '" + password + '\'' +
                "}";
    }
}
