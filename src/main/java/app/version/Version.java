/*
 * Immutable-looking version number held as an int array of its separated parts, which can be
 * parsed from a string, passed through a Parcel and compared. The string constructor splits on a
 * stored separator and maps non-numeric parts to zero. compare walks the shared leading parts and
 * falls back to part count when the last compared parts match. writeToParcel and the Parcel
 * constructor must stay in step: a length int first, then the int array.
 */
package app.version;

import app.remote.util.VersionUtil;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.strings.StringVault;

import java.security.InvalidParameterException;

public final class Version implements Parcelable {
    public static final String LOG_TAG = Version.class.getName();

    public static final Version VERSION_ZERO = new Version(StringVault.getString("36957"));

    /**
     * Public and returned directly by getVersionInfo, so any caller can change the parts in place.
     */
    public final int[] mVersion;

    public Version(Parcel in) {
        // Consumes the length int that writeToParcel writes before the array, so the read order
        // matches the write order.
        final int len = in.readInt();
        mVersion = new int[len];

        in.readIntArray(mVersion);

        DebugLog.i(LOG_TAG, StringVault.getString("36958")+ toString());
    }

    public Version(String version) {
        DebugLog.i(LOG_TAG, StringVault.getString("36959")+version);
        if (version == null) {
            throw new InvalidParameterException(StringVault.getString("36961"));
        }
        // TextUtils.split treats the separator as a regular expression.
        final String[] splits = TextUtils.split(version, StringVault.getString("36960"));
        mVersion = new int[splits.length];

        int i = 0;
        for (final String s : splits) {
            try {
                final int val = Integer.parseInt(s);
                mVersion[i] = val;
            } catch (NumberFormatException ignored) {
                // Parts that are not numbers count as zero.
                mVersion[i] = 0;
            }
            i++;
        }
    }

    @Override
    public String toString() {
        return VersionUtil.getVersionAsString(mVersion);
    }

    public int[] getVersionInfo() {
        return mVersion;
    }

    public int compare(Version rhs) {
        try {
            final int[] clientVersionInfo = rhs.getVersionInfo();
            final int clientVersionLen = rhs.getVersionInfo().length;
            // The loop stops at the last position shared by both arrays, so i always ends on a
            // valid index for both. An array with no parts makes this -1, and the read below then
            // fails and is rethrown with both versions in the message.
            final int index = Math.min(mVersion.length, clientVersionLen) - 1;
            int i = 0;

            while (i < index) {
                if (mVersion[i] != clientVersionInfo[i]) {
                    break;
                }
                i++;
            }
            // Autoboxed so that equals and compareTo can be used below.
            final Integer compareBit = mVersion[i];
            final Integer expectedBit = clientVersionInfo[i];
            if (i == mVersion.length && mVersion.length == rhs.getVersionInfo().length) {
                return 0;
            }
            // When the parts at i match and the lengths differ, the longer version ranks higher.
            // For [1,2,0] against [1,2], index is 1, both parts at 1 are 2, and 3 against 2 gives
            // a positive result, so a trailing zero still counts.
            if (clientVersionInfo.length != mVersion.length && compareBit.equals(expectedBit)) {
                return Integer.valueOf(mVersion.length).compareTo(Integer.valueOf(clientVersionInfo.length));
            }
            // Otherwise the first differing part decides. For [1,2] against [1,3], i stops at 1
            // and 2 against 3 gives -1. Equal versions reach this line too, with equal parts, and
            // return 0.
            return compareBit.compareTo(expectedBit);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new ArrayIndexOutOfBoundsException(StringVault.getString("36962")+toString() 
            		+ StringVault.getString("36963")+rhs.toString()+ StringVault.getString("36964")+e.getMessage());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DebugLog.i(LOG_TAG, StringVault.getString("36965")+mVersion.length+StringVault.getString("36966"));
        dest.writeInt(mVersion.length);
        dest.writeIntArray(mVersion);
    }

    public static final Parcelable.Creator<Version> CREATOR = new Parcelable.Creator<Version>() {
        @Override
        public Version createFromParcel(Parcel in) {
            return new Version(in);
        }

        @Override
        public Version[] newArray(int size) {
            return new Version[size];
        }
    };
}
