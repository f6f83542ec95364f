/*
 * Single method mapping one d to another; g_2 builds implementations of it.
 */
package fx;

public interface f_2 {

    d g(d temporal);
}
