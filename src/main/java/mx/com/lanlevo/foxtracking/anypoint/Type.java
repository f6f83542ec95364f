package mx.com.lanlevo.foxtracking.anypoint;

import zf.a_2;
import zf.c_2;

/**
 * Both fields start null and are set only from outside this class.
 */
public class Type {
    @a_2
    @c_2("code")
    public String code;
    @a_2
    @c_2("description")
    public String description;
}
