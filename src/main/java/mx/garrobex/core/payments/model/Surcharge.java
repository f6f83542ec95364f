/*
 * Immutable surcharge whose amount is rounded through a decimal pattern when it is constructed.
 */
package mx.garrobex.core.payments.model;

import app.strings.StringVault;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Surcharge {
    public final float amount;
    public final boolean fixed;
    public final int percent;

    public Surcharge(int percent, float amount, boolean fixed) {
        this.percent = percent;
        // US symbols keep a period as the decimal separator, so Float.parseFloat can read the
        // formatted text back.
        this.amount = Float.parseFloat(new DecimalFormat(StringVault.getString("128144"),
                DecimalFormatSymbols.getInstance(Locale.US)).format((double) amount));
        this.fixed = fixed;
    }
}
