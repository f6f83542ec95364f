package mx.com.lanlevo.core4.billing.model;

import zf.a_2;
import zf.c_2;

/**
 * Every field, file included, is typed as String.
 */
public class GetDocs {

    @c_2("session")
    @a_2
    public String session;
    @c_2("docs")
    @a_2
    public String docs;
    @c_2("format")
    @a_2
    public String format;
    @c_2("period")
    @a_2
    public String period;
    @c_2("file")
    @a_2
    public String file;

}
