package mx.com.lanlevo.core41.delivery.webservices.pojo;

import zf.c_2;

/**
 * Holds a uid and a name, both strings.
 */
public class User {

    @c_2("uid")
    public String uid;

    @c_2("name")
    public String name;

}
