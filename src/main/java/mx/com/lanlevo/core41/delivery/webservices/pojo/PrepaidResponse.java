/*
 * Holds a prepaid account reply that Gson binds from JSON and that Android passes between
 * components as a Parcelable. The Parcel constructor and writeToParcel must keep the same field
 * order, and CREATOR is what Android uses to rebuild an instance. The three getters each parse
 * serviceExpiration with the shared dateFormat and turn it into display text: the day of the
 * month, a localized month name, or a Spanish "time left" phrase. Each getter returns "Err" when
 * the text does not match the pattern.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mx.com.lanlevo.billing.model.App;
import mx.com.lanlevo.core41.delivery.webservices.WSResponse;

import bank.BankNames;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrepaidResponse implements WSResponse, Parcelable {

    /**
     * Pattern for serviceExpiration: year-month-day, then an hour on the 1–24 clock (kk), minutes
     * and seconds, parsed with the US locale.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.US);

    /**
     * Formats only the full month name in Mexican Spanish, and its output is handed to
     * BankNames.localizeMonth.
     */
    private static final SimpleDateFormat mexMonthDateFormat = new SimpleDateFormat("MMMM", new Locale("es", "MX"));


    @SerializedName("balance")
    public double balance;

    @SerializedName("toPay")
    public double toPay;

    @Expose
    @SerializedName("bundleName")
    public String bundleName;

    @SerializedName("status")
    public int status;

    @Expose
    @SerializedName("bundleDetail")
    public BundleDetail bundleDetail;

    @Expose
    @SerializedName("serviceExpiration")
    public String serviceExpiration;

    @Expose
    @SerializedName("suscriptorName")
    public String suscriptorName;

    @Expose
    @SerializedName("current")
    public Payment current;

    @Expose
    @SerializedName("pending")
    public List<Payment> pending;

    @Expose
    @SerializedName("history")
    public List <Payment> history;

    @Expose
    @SerializedName("idTicket")
    public String idTicket;

    @Expose
    @SerializedName("logId")
    public String logId;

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
     * Reads fields in exactly the order writeToParcel writes them, so a change on one side must be
     * made on the other or later reads consume bytes meant for another field. idTicket, logId and
     * arrayApps are not in the parcel and come back null.
     */
    public PrepaidResponse(Parcel in) {
        balance = in.readDouble();
        toPay = in.readDouble();
        status = in.readInt();
        // readParcelable needs a class loader that can see Payment; the same holds for
        // BundleDetail below.
        current = in.readParcelable(Payment.class.getClassLoader());
        // createTypedArrayList returns null when a null list was written, so a null pending,
        // history or array field stays null through a round trip.
        pending = in.createTypedArrayList(Payment.CREATOR);
        history = in.createTypedArrayList(Payment.CREATOR);
        bundleDetail = in.readParcelable(BundleDetail.class.getClassLoader());
        suscriptorName = in.readString();
        bundleName = in.readString();
        serviceExpiration = in.readString();
        arrayCards = in.createTypedArrayList(Card.CREATOR);
        arrayCommerce = in.createTypedArrayList(Commerce.CREATOR);
        arrayReferences = in.createTypedArrayList(Reference.CREATOR);
    }

    /**
     * Returns the day of the month of serviceExpiration as text, so a value on the 5th gives "5".
     * serviceExpiration must not be null, because only ParseException is turned into "Err".
     */
    public String getExpirationDay() {
        try {
            Date date = dateFormat.parse(serviceExpiration);

            return String.valueOf(date.getDate());
        } catch (ParseException e) {
            e.printStackTrace();
            return "Err";
        }
    }

    /**
     * Parses serviceExpiration, formats its month as the full Mexican Spanish name, and returns
     * whatever BankNames.localizeMonth gives for that name.
     */
    public String getExpirationMonth() {
        try {
            Date date = dateFormat.parse(serviceExpiration);
            String mexMonthName = mexMonthDateFormat.format(date);

            return BankNames.localizeMonth(mexMonthName);
        } catch (ParseException e) {
            e.printStackTrace();
            return "Err";
        }
    }

    /**
     * Measures the time from now until serviceExpiration and splits it with / and %. For example,
     * 93,930,000 ms holds 1 day (86,400,000), leaving 7,530,000, which is 2 hrs (7,200,000),
     * leaving 330,000, which is 5 min (300,000). The result is "Te quedan 1 día 2 hrs 5 min", and
     * seconds are left out of the text.
     */
    public String getHomeTimeLeft() {
        try {
            Date finalDate = dateFormat.parse(serviceExpiration);
            // dateFormat has no time zone set, so serviceExpiration is read as device-local time
            // before it is compared with this current instant.
            Date actualDate = new Date(System.currentTimeMillis());
            long diff = finalDate.getTime() - actualDate.getTime();

            long minutesInMs = 1000 * 60;
            long hoursInMs = minutesInMs * 60;
            long daysInMs = hoursInMs * 24;

            // After expiry diff is negative and / and % truncate toward zero, so it is held at zero
            // and the result shows no time left.
            if (diff < 0) {
                diff = 0;
            }
            long elapsedDays = diff / daysInMs;
            diff = diff % daysInMs;
            long elapsedHours = diff / hoursInMs;
            diff = diff % hoursInMs;
            long elapsedMinutes = diff / minutesInMs;
            diff = diff % minutesInMs;
            long elapsedSeconds = diff / 1000;

            // Chooses the wording by day count: under one day the day part is omitted, exactly one
            // day uses the singular "día", and more uses the plural "días".
            if(elapsedDays < 1){
                return String.format("Te quedan %d hrs %d min", elapsedHours, elapsedMinutes);
            }else if(elapsedDays == 1){
                return String.format("Te quedan %d día %d hrs %d min", elapsedDays, elapsedHours, elapsedMinutes);
            } else {
                return String.format("Te quedan %d días %d hrs %d min", elapsedDays, elapsedHours, elapsedMinutes);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return "Err";
        }
    }

    /**
     * Writes in the same order the Parcel constructor reads, and passes flags on to the nested
     * Parcelables.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(balance);
        parcel.writeDouble(toPay);
        parcel.writeInt(status);
        parcel.writeParcelable(current, flags);
        parcel.writeTypedList(pending);
        parcel.writeTypedList(history);
        parcel.writeParcelable(bundleDetail, flags);
        parcel.writeString(suscriptorName);
        parcel.writeString(bundleName);
        parcel.writeString(serviceExpiration);
        parcel.writeTypedList(arrayCards);
        parcel.writeTypedList(arrayCommerce);
        parcel.writeTypedList(arrayReferences);
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel, and newArray serves
     * typed arrays of this class.
     */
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
}
