// Stand-in for the PayPal checkout SDK (not served): the currency of an order.
package acfc889b8.e1d93adb1.u7560e3cd.c0f04763a;

public enum w464f684f {
    MXN,
    USD
}
