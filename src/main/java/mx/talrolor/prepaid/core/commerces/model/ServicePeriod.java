/*
 * Service period with start and end dates kept as strings and a length in days. Parsing and
 * display use two formatters shared by all instances, with patterns from the vault. Periods sort
 * newest start first with unparseable starts last, and getPercentLeft measures the remaining whole
 * days against the period length.
 */
package mx.talrolor.prepaid.core.commerces.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringVault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import mx.talrolor.onboarding.AppConstants;

public class ServicePeriod implements Comparable<ServicePeriod>, Parcelable {

    /**
     * Parses the stored iniDate and endDate strings; viewDateFormat renders the parsed dates for
     * display.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringVault.decryptSafe("97295"), AppConstants.LOCALE_MX);
    private static final SimpleDateFormat viewDateFormat = new SimpleDateFormat(StringVault.decryptSafe("97296"), AppConstants.LOCALE_MX);

    @Expose
    @SerializedName("endDate")
    public String endDate;
    @Expose
    @SerializedName("iniDate")
    public String iniDate;
    @Expose
    @SerializedName("days")
    public int days;

    // Newer start dates come first
    @Override
    public int compareTo(ServicePeriod servicePeriod) {
        Date iniDate = parseIniDate(this.iniDate);
        Date secondIniDate = parseIniDate(servicePeriod.iniDate);
        // Here the result only ranks the unparseable dates: this one null and the other valid
        // gives 1 - 0 = 1, the reverse gives -1, and both null gives 0.
        if (iniDate == null || secondIniDate == null) {
            // Start dates that cannot be parsed go last
            return (iniDate == null ? 1 : 0) - (secondIniDate == null ? 1 : 0);
        }
        // Comparing the other date to this one reverses the natural order, so a later start sorts
        // first.
        return secondIniDate.compareTo(iniDate);
    }

    /**
     * Only ParseException is caught and turned into null.
     */
    private static Date parseIniDate(String value) {
        try {
            return dateFormat.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public ServicePeriod(Parcel in) {
        days = in.readInt();
        endDate = in.readString();
        iniDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(days);
        dest.writeString(endDate);
        dest.writeString(iniDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ServicePeriod> CREATOR = new Creator<ServicePeriod>() {
        @Override
        public ServicePeriod createFromParcel(Parcel in) {
            return new ServicePeriod(in);
        }

        @Override
        public ServicePeriod[] newArray(int size) {
            return new ServicePeriod[size];
        }
    };

    /**
     * Falls back to a fixed vault string when the start date cannot be parsed.
     */
    public String getFormattedIniDate() {
        try {
            return viewDateFormat.format(dateFormat.parse(iniDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return StringVault.decryptSafe("97298");
    }

    /**
     * Same pattern for the end date, with its own fallback string.
     */
    public String getFormattedEndDate() {
        try {
            return viewDateFormat.format(dateFormat.parse(endDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return StringVault.decryptSafe("97297");
    }

    public int getPercentLeft() {

        try {
            long miliSecondsEndDate = dateFormat.parse(endDate).getTime();
            long miliSecondsNow = System.currentTimeMillis();
            // Whole days left until the end date
            float daysLeft = (miliSecondsEndDate - miliSecondsNow) / (24 * 60 * 60 * 1000);
            // Example: an end 45 hours away gives 162000000 / 86400000 = 1 whole day, because the
            // long division truncates before the float conversion. With days 30 that is 100 / 30 =
            // 3.33, returned as 3. A past end gives a negative value. With days 0 the division is
            // done in float, so it does not throw.
            return (int) (daysLeft * 100 / days);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
