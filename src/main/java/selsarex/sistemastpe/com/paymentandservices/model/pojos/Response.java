package selsarex.sistemastpe.com.paymentandservices.model.pojos;

import zf.c_2;

public class Response {

    @c_2("description")
    public String description;

    @c_2("code")
    public String code;
}
