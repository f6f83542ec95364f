package mx.com.lanlevo.core41.cash.model;

import zf.a_2;
import zf.c_2;

/**
 * Holds one document as a Base64 string in documentoB64; it is not decoded here.
 */
public class AccountDocument {
    @a_2
    @c_2(value = "documentoB64")
    public String documentoB64;
}
