package mx.com.lanlevo.core41.delivery.webservices.pojo;

import zf.a_2;
import zf.c_2;

/**
 * All fields are final with constant values, so every instance carries the same ip, user and
 * password.
 */
class Login {

    @a_2
    @c_2("ip")
    public final String ip = "1.1.1.1";

    @a_2
    @c_2("password")
    public final String password = "PASSWORD_PLACEHOLDER";

    @a_2
    @c_2("user")
    public final String user = "USER_PLACEHOLDER";

}
