/*
 * Declares read accessors keyed by an h, plus one generic query method.
 */
package fx;

public interface e_2 {

    boolean b(h field);

    long f(h field);

    <R> R x(j_2<R> query);

    int j(h field);

    l_2 c(h field);
}
