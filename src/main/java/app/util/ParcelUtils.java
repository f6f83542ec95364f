/*
 * Writes and reads string-keyed Parcelable maps and enums to a Parcel. Each read must run at the
 * same point in the Parcel as its matching write.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ParcelUtils {

    public static <T extends Parcelable> Map<String, T> readParcelableMap(Parcel parcel, ClassLoader classLoader) {
        final int size = parcel.readInt();

        // -1 is the null marker written by writeParcelableMap. Any other count is read as that
        // many key and value pairs.
        if(size == -1)
            return null;

        Map<String, T> map = new HashMap<>();

        for (int i = 0; i < size; i++) {
            map.put(parcel.readString(), (T) parcel.readParcelable(classLoader));
        }

        return map;
    }

    public static <T extends Parcelable> void writeParcelableMap(Parcel dest, Map<String, T> map, int flags) {

        if(map == null)
            dest.writeInt(-1);
        else {

            Set<String> keys = map.keySet();

            dest.writeInt(keys.size());

            for (String key : keys) {
                dest.writeString(key);
                dest.writeParcelable(map.get(key), flags);
            }
        }
    }

    /**
     * An empty string is the null marker from writeEnum. An unknown name makes Enum.valueOf throw
     * IllegalArgumentException.
     */
    public static <T extends Enum<T>> T readEnum(Parcel in, Class<T> enumClass) {
        String name = in.readString();

        if("".equals(name))
            return null;
        else
            return Enum.valueOf(enumClass, name);
    }

    public static <T extends Enum<T>> void writeEnum(Parcel out, Enum<T> e) {
        if(e == null)
            out.writeString("");
        else
            out.writeString(e.name());
    }
}
