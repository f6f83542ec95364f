package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.ArrayList;
import java.util.List;

import zf.a_2;
import zf.c_2;

public class ComplementRequest {

    @c_2("complements")
    @a_2
    public List<Complement> complements;
    @c_2("entryNumber")
    @a_2
    public String entryNumber;
    @c_2("pointofServiceDel")
    @a_2
    public String pointofServiceDel;

    /**
     * Starts with an empty list so complements can be added without a null check.
     */
    public ComplementRequest() {
        this.complements = new ArrayList<>();
    }

}
