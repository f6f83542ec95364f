package mx.com.lanlevo.core4.trivias.model;

import zf.c_2;

/**
 * Each constant is tied to its letter code, not to its name.
 */
public enum RegStatus {
    @c_2("N")OPEN,
    @c_2("P")REGISTERED,
    @c_2("R")ANSWERED
}
