/*
 * Holds two public static string keys, "action" and "activation", for other code to reference.
 */
package app.zalvifen;

public class IntentKeys {
    public static String ACTION = "action";
    public static String ACTIVATION = "activation";
}
