package mx.com.lanlevo.foxtracking.anypoint;

import zf.a_2;
import zf.c_2;

/**
 * All fields start null; customer and type are nested objects.
 */
public class GetTokenResponse {
    @a_2
    @c_2("token")
    public String token;
    @a_2
    @c_2("description")
    public String description;
    @a_2
    @c_2("customer")
    public Customer customer;
    @a_2
    @c_2("type")
    public Type type;
    @a_2
    @c_2("createdAt")
    public String createdAt;
}
