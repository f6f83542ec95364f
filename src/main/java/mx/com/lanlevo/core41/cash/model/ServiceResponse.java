package mx.com.lanlevo.core41.cash.model;

import zf.a_2;
import zf.c_2;

public class ServiceResponse {
    @a_2 @c_2("resultado") public AccountInfo accountInfo;
    @a_2 @c_2("mensaje") public String mensaje;
    @a_2 @c_2("folio") public String folio;

    /**
     * Loading state is kept with the response and has no key string beside it.
     */
    public int mLoadingStatus;
}
