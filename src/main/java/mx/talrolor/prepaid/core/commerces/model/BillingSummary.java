/*
 * Carries a billing response filled by Gson and passed between Android components as a Parcelable:
 * balances, status, current, pending and past billing entries, bundle details, cards, commerce
 * items and bank references. The Parcel constructor and writeToParcel must keep the same field
 * order. Three helpers parse serviceExpiration with the shared dateFormat pattern. They turn it
 * into a capitalized month name in the Mexican locale, a day of the month, or a days-hours-minutes
 * countdown. Each helper falls back to a StringDecoder string when the date cannot be parsed.
 */
package mx.talrolor.prepaid.core.commerces.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringDecoder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import lib.shared.app.billing.remote.ws.contract.WsResponse;
import app.billing.model2.PaymentCard;

import mx.talrolor.onboarding.AppConstants;

import org.apache.commons.lang3.StringUtils;

public class BillingSummary implements WsResponse, Parcelable {

    /**
     * All three expiration helpers use this pattern to parse serviceExpiration; mexMonthDateFormat
     * then reformats the parsed date for the month label only.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.getString("97315"), Locale.US);
    private static final SimpleDateFormat mexMonthDateFormat = new SimpleDateFormat(StringDecoder.getString("97316"), AppConstants.LOCALE_MX);

    @SerializedName("balance")public double balance;
    @SerializedName("toPay")public double toPay;
    @SerializedName("status")public int status;
    @Expose@SerializedName("current")public BillingEntry current;
    @Expose@SerializedName("pending")public List<BillingEntry> pending;
    @Expose@SerializedName("history")public List<BillingEntry> history;
    @Expose @SerializedName("bundleDetail")public ServiceLines bundleDetail;
    @SerializedName("arrayApps")public List<Banner> arrayApps;
    @Expose@SerializedName("suscriptorName")public String suscriptorName;
    @Expose@SerializedName("bundleName")public String bundleName;
    @Expose@SerializedName("serviceExpiration")public String serviceExpiration;
    @SerializedName("arrayCards")public List<PaymentCard> arrayCards;
    @Expose@SerializedName("arrayCommerce") public List<CommerceItem> arrayCommerce;
    @Expose@SerializedName("arrayReferences") public List<BankReference> arrayReferences;
    @Expose
    @SerializedName("logId")
    public String logId;
    @Expose
    @SerializedName("idTicket")
    public String idTicket;

    /**
     * Reads in the order writeToParcel writes, and rebuilds the typed lists through each element
     * type's CREATOR.
     */
    public BillingSummary(Parcel in) {
        balance = in.readDouble();
        toPay = in.readDouble();
        status = in.readInt();
        current = in.readParcelable(BillingEntry.class.getClassLoader());
        pending = in.createTypedArrayList(BillingEntry.CREATOR);
        history = in.createTypedArrayList(BillingEntry.CREATOR);
        bundleDetail = in.readParcelable(ServiceLines.class.getClassLoader());
        suscriptorName = in.readString();
        bundleName = in.readString();
        serviceExpiration = in.readString();
        arrayCards = in.createTypedArrayList(PaymentCard.CREATOR);
        arrayCommerce = in.createTypedArrayList(CommerceItem.CREATOR);
        arrayReferences = in.createTypedArrayList(BankReference.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(balance);
        dest.writeDouble(toPay);
        dest.writeInt(status);
        dest.writeParcelable(current, flags);
        dest.writeTypedList(pending);
        dest.writeTypedList(history);
        dest.writeParcelable(bundleDetail, flags);
        dest.writeString(suscriptorName);
        dest.writeString(bundleName);
        dest.writeString(serviceExpiration);
        dest.writeTypedList(arrayCards);
        dest.writeTypedList(arrayCommerce);
        dest.writeTypedList(arrayReferences);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BillingSummary> CREATOR = new Creator<BillingSummary>() {
        @Override
        public BillingSummary createFromParcel(Parcel in) {
            return new BillingSummary(in);
        }

        @Override
        public BillingSummary[] newArray(int size) {
            return new BillingSummary[size];
        }
    };

    /**
     * Parses serviceExpiration, formats the result with the Mexican-locale pattern, and
     * upper-cases the first character with StringUtils.capitalize.
     */
    public String getExpirationMonth() {
        try {
            return StringUtils.capitalize(mexMonthDateFormat.format(dateFormat.parse(serviceExpiration)));
        } catch (ParseException ignore) {
            // On a parse failure, the trace is printed and a fixed decoded string replaces the
            // month name.
            ignore.printStackTrace();
            return StringDecoder.getString("97318");
        }
    }

    public String getExpirationDay() {
        try {
            // Returns the day of the month of the parsed date in the default time zone; for
            // example, a date on the 5th gives "5".
            return String.valueOf(dateFormat.parse(serviceExpiration).getDate());
        } catch (ParseException ignore) {
            ignore.printStackTrace();
            return StringDecoder.getString("97317");
        }
    }

    public String getHomeTimeLeft() {
        try {
            long msDiff = Math.max(0L, dateFormat.parse(serviceExpiration).getTime() - System.currentTimeMillis());
            // Splits the remaining milliseconds by repeated divide and remainder. For 90,061,000
            // ms, days is 1; the remaining 3,661,000 ms gives 1 hour, then 61,000 ms gives 1
            // minute, and 1,000 ms gives 1 second.
            long days = msDiff / TimeUnit.DAYS.toMillis(1);
            msDiff %= TimeUnit.DAYS.toMillis(1);
            long hours = msDiff / TimeUnit.HOURS.toMillis(1);
            msDiff %= TimeUnit.HOURS.toMillis(1);
            long minutes = msDiff / TimeUnit.MINUTES.toMillis(1);
            msDiff %= TimeUnit.MINUTES.toMillis(1);
            long seconds = msDiff / TimeUnit.SECONDS.toMillis(1);
            // Once the expiration has passed, msDiff is held at zero, so this branch receives zero
            // hours and minutes.
            if (days < 1) {
                // With less than a full day left, only hours and minutes go into the pattern.
                return String.format(StringDecoder.getString("97319"), hours, minutes);
            } else if (days == 1) {
                // Exactly one day uses its own pattern, separate from the plural case below.
                return String.format(StringDecoder.getString("97320"), days, hours, minutes);
            } else {
                return String.format(StringDecoder.getString("97321"), days, hours, minutes);
            }
        } catch (ParseException ignore) {
            // On a parse failure, the trace is printed and a fixed decoded string is returned
            // instead of a countdown.
            ignore.printStackTrace();
            return StringDecoder.getString("97322");
        }
    }
}
