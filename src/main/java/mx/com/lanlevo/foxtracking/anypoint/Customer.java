package mx.com.lanlevo.foxtracking.anypoint;

import zf.a_2;
import zf.c_2;

/**
 * Every field starts null; country and idp are nested objects, not strings.
 */
public class Customer {
    @a_2
    @c_2("country")
    public Country country;
    @a_2
    @c_2("createdAt")
    public String createdAt;
    @a_2
    @c_2("id")
    public String id;
    @a_2
    @c_2("idp")
    public Idp idp;
    @a_2
    @c_2("subscriberId")
    public String subscriberId;
}
