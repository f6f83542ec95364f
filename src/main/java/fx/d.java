/*
 * Extends the accessors of e_2 with methods that each return an adjusted d.
 */
package fx;

public interface d extends e_2 {

    d B(h field, long newValue);

    d D(long amountToAdd, k_2 unit);

    d d(long amountToSubtract, k_2 unit);

    d e(f_2 adjuster);

    long a(d endExclusive, k_2 unit);

}
