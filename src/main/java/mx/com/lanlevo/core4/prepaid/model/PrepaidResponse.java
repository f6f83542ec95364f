/*
 * Carries a prepaid account reply: balances, status, the current, pending and past payment
 * periods, bundle details, subscriber and bundle names, the service expiration timestamp, and
 * lists of cards, commerces, references and apps. Gson fills it from JSON. The Parcel constructor
 * and writeToParcel copy their fields in one fixed order. The remaining methods read
 * serviceExpiration to give the day, a localized month name or a countdown text.
 */
package mx.com.lanlevo.core4.prepaid.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ResponseBase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import selsarex.sistemastpe.com.paymentandservices.model.statements.Card;

import bank.BankNames;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrepaidResponse implements ResponseBase, Parcelable {
    @SerializedName("balance")
    public double balance;
    @SerializedName("toPay")
    public double toPay;
    @SerializedName("status")
    public int status;
    @Expose
    @SerializedName("logId")
    public String logId;
    @Expose
    @SerializedName("idTicket")
    public String idTicket;
    @Expose
    @SerializedName("current")
    public Payment current;
    @Expose
    @SerializedName("pending")
    public List<Payment> pending;
    @Expose
    @SerializedName("history")
    public List<Payment> history;
    @Expose
    @SerializedName("bundleDetail")
    public BundleDetail bundleDetail;
    @Expose
    @SerializedName("suscriptorName")
    public String suscriptorName;
    @Expose
    @SerializedName("bundleName")
    public String bundleName;
    @Expose
    @SerializedName("serviceExpiration")
    public String serviceExpiration;
    @SerializedName("arrayCards")
    public List<Card> arrayCards;
    @Expose
    @SerializedName("arrayCommerce")
    public List<Commerce> arrayCommerce;
    @Expose
    @SerializedName("arrayReferences")
    public List<Reference> arrayReferences;
    @SerializedName("arrayApps")
    public List<App> arrayApps;


    /**
     * serviceExpiration is read as year-month-day with kk hours, which run from 1 to 24.
     * mexMonthDateFormat prints the full month name in es-MX.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.US);
    private static final SimpleDateFormat mexMonthDateFormat = new SimpleDateFormat("MMMM", new Locale("es", "MX"));

    /**
     * The read order must match writeToParcel exactly. Each typed list is rebuilt through its
     * element's CREATOR, and a list written as null reads back as null.
     */
    public PrepaidResponse(Parcel in) {
        this.balance = in.readDouble();
        this.toPay = in.readDouble();
        this.status = in.readInt();
        this.current = in.readParcelable(Payment.class.getClassLoader());
        this.pending = in.createTypedArrayList(Payment.CREATOR);
        this.history = in.createTypedArrayList(Payment.CREATOR);
        this.bundleDetail = in.readParcelable(BundleDetail.class.getClassLoader());
        this.suscriptorName = in.readString();
        this.bundleName = in.readString();
        this.serviceExpiration = in.readString();
        this.arrayCards = in.createTypedArrayList(Card.CREATOR);
        this.arrayCommerce = in.createTypedArrayList(Commerce.CREATOR);
        this.arrayReferences = in.createTypedArrayList(Reference.CREATOR);
    }

    public static final Creator<PrepaidResponse> CREATOR = new Creator<PrepaidResponse>() {
        @Override
        public PrepaidResponse createFromParcel(Parcel in) {
            return new PrepaidResponse(in);
        }

        @Override
        public PrepaidResponse[] newArray(int size) {
            return new PrepaidResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getExpirationDay() {
        try {
            // getDate gives the day of the month, from 1 to 31, in the device time zone. A string
            // that cannot be parsed yields Err.
            return String.valueOf(dateFormat.parse(serviceExpiration).getDate());
        } catch (ParseException e) {
            e.printStackTrace();
            return "Err";
        }
    }

    public String getExpirationMonth() {
        try {
            // The es-MX month name is passed to BankNames.localizeMonth before it is returned, and
            // a parse failure yields Err.
            return BankNames.localizeMonth(mexMonthDateFormat.format(dateFormat.parse(serviceExpiration)));
        } catch (ParseException e) {
            e.printStackTrace();
            return "Err";
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.balance);
        dest.writeDouble(this.toPay);
        dest.writeInt(this.status);
        dest.writeParcelable(this.current, flags);
        dest.writeTypedList(this.pending);
        dest.writeTypedList(this.history);
        dest.writeParcelable(this.bundleDetail, flags);
        dest.writeString(this.suscriptorName);
        dest.writeString(this.bundleName);
        dest.writeString(this.serviceExpiration);
        dest.writeTypedList(this.arrayCards);
        dest.writeTypedList(this.arrayCommerce);
        dest.writeTypedList(this.arrayReferences);
    }

    public String getHomeTimeLeft() {
        try {
            // Held at zero after expiry, so no negative hours or minutes are shown.
            long timeLeft = Math.max(0L, dateFormat.parse(serviceExpiration).getTime() - System.currentTimeMillis());
            // Example: 90061000 ms left gives 1 day. The remainder, 3661000, gives 1 hour, and the
            // next remainder, 61000, gives 1 minute. The text then reads Te quedan 1 día 1 hrs 1
            // min.
            long daysLeft = timeLeft / 86400000L;
            long temp = timeLeft % 86400000L;
            long hoursLeft = temp / 3600000L;
            temp = temp % 3600000L;
            long minutesLeft = temp / 60000L;
            long secondsLeft = (temp % 60000l) / 1000;
            // Under one day the day count is left out, exactly one day takes the singular form,
            // and larger counts take the plural. An expired service shows zero hours and zero
            // minutes.
            if (daysLeft < 1) {
                return String.format("Te quedan %d hrs %d min", hoursLeft, minutesLeft);
            } else if (daysLeft == 1) {
                return String.format("Te quedan %d d\u00eda %d hrs %d min", daysLeft, hoursLeft, minutesLeft);
            } else {
                return String.format("Te quedan %d d\u00edas %d hrs %d min", daysLeft, hoursLeft, minutesLeft);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return "Err";
        }
    }
}
