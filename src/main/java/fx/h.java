/*
 * Declares queries that take an e_2, plus s, which returns a d of the caller's type given a new
 * value.
 */
package fx;

public interface h {

    boolean D();

    boolean j();

    l_2 B();

    boolean l(e_2 temporal);

    l_2 o(e_2 temporal);

    long x(e_2 temporal);


    <R extends d> R s(R temporal, long newValue);
}
