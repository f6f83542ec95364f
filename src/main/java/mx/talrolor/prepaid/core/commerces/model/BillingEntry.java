package mx.talrolor.prepaid.core.commerces.model;

import android.os.Parcel;

import mx.com.lanlevo.core4.prepaid.model.Payment;

/**
 * A period of the billing summary (current, pending or past): the prepaid Payment (days, start
 * and end date), parceled as one.
 */
public class BillingEntry extends Payment {

    public static final Creator<BillingEntry> CREATOR = new Creator<BillingEntry>() {
        @Override
        public BillingEntry createFromParcel(Parcel in) {
            return new BillingEntry(in);
        }

        @Override
        public BillingEntry[] newArray(int size) {
            return new BillingEntry[size];
        }
    };

    public BillingEntry(Parcel in) {
        super(in);
    }
}
