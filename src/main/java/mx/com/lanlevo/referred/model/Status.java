package mx.com.lanlevo.referred.model;

import zf.c_2;

public enum Status {
    @c_2("SUCCESS")
    SUCCESS,
    @c_2("PENDING")
    PENDING,
    /**
     * The constant PENDING_2 is annotated "PENDING2", without the underscore.
     */
    @c_2("PENDING2")
    PENDING_2,
    @c_2("CANCELED")
    CANCELED
}
