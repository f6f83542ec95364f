// Stand-in for the PayPal checkout SDK (not served): the action the buyer's button shows.
package acfc889b8.e1d93adb1.u7560e3cd.c0f04763a;

public enum p69a733f7 {
    CONTINUE,
    PAY_NOW
}
