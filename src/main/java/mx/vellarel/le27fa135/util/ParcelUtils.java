/*
 * Writes maps, enums and arbitrary values into an Android Parcel and reads them back. Each write
 * overload has a matching read method that must consume fields in exactly the order they were
 * written. The generic write tags each value with an int marker followed by a class name and
 * either a nested base64 parcel or Gson JSON, and readAnyObject resolves that class name by
 * reflection.
 */
package mx.vellarel.le27fa135.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import app.reflect.ReflectUtil;
import app.strings.StringDecoder;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mx.com.lanlevo.volley.GsonRequest;

public class ParcelUtils {

    /**
     * Layout is a count, or -1 for a null map, followed by key and parcelable pairs;
     * readParcelableMap expects the same layout, so a -1 restores null rather than an empty map.
     */
    public static <T extends Parcelable> void write(Parcel dest, Map<String, T> map, int flags) {
        if (map == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(map.keySet().size());
            for (String key : map.keySet()) {
                dest.writeString(key);
                dest.writeParcelable(map.get(key), flags);
            }
        }
    }

    public static <T extends Parcelable> Map<String, T> readParcelableMap(Parcel in, ClassLoader cl) {
        int n = in.readInt();
        if (n == -1) return null;
        HashMap<String, T> map = new HashMap<>();
        for (int i = 0; i < n; i++) {
            String key = in.readString();
            map.put(key, in.readParcelable(cl));
        }
        return map;
    }

    /**
     * Stores the constant's name, or a fixed marker string when item is null.
     */
    public static <T extends Enum<T>> void write(Parcel dest, Enum<T> item) {
        if (item == null) {
            dest.writeString(StringDecoder.getString("128834"));
        } else {
            dest.writeString(item.name());
        }
    }

    public static <T extends Enum<T>> T readEnum(Parcel in, Class<T> cl) {
        String value = in.readString();
        if (StringDecoder.getString("128829").equals(value)) return null;
        // Enum.valueOf throws IllegalArgumentException for a name that is not a constant of cl.
        return Enum.valueOf(cl, value);
    }

    // Type marker: 1 = Parcelable (base64), 2 = List (JSON), 3 = other object (JSON), 0 = null
    public static <T> void write(Parcel dest, T value, int flags) {
        if (value instanceof Parcelable) {
            dest.writeInt(1);

            // The Parcelable and its class name go into a scratch parcel whose bytes become one
            // base64 string, so the outer parcel holds a self-contained blob; the scratch parcel
            // is recycled afterwards.
            Parcel _data = Parcel.obtain();
            _data.writeString(value.getClass().getName());
            _data.writeParcelable((Parcelable) value, 0);
            dest.writeString(new String(Base64.encode(_data.marshall(), 0), Charset.forName(StringDecoder.getString("128835"))));
            _data.recycle();
        } else if (value instanceof List) {
            dest.writeInt(2);
            List<T> data = (List<T>) value;
            AppLogger.error(StringDecoder.getString("128837"), StringDecoder.getString("128836") + data.toString());
            // Size is always written; the class name and JSON follow only for a non-empty list,
            // and the first element's class types the whole list when it is read back.
            dest.writeInt(data.size());
            if (data.size() > 0) {
                dest.writeString(data.get(0).getClass().getName());
                dest.writeString(GsonRequest.gson.toJson(value));
            }
        } else if (value != null) {
            dest.writeInt(3);
            dest.writeString(value.getClass().getName());
            dest.writeString(GsonRequest.gson.toJson(value));
        } else {
            dest.writeInt(0);
        }
    }

    public static <T> T readAnyObject(Parcel in) {
        int type = in.readInt();

        String tag = StringDecoder.getString("128830");
        if (type == 1) {
            AppLogger.error(tag, StringDecoder.getString("128831"));
            byte data[] = Base64.decode(in.readString().getBytes(Charset.forName(StringDecoder.getString("128832"))), 0);
            // Rebuilds the scratch parcel from the decoded bytes and rewinds it to 0 before
            // reading the class name that supplies the class loader; on any exception the trace is
            // printed and null is returned.
            Parcel _in = Parcel.obtain();
            _in.unmarshall(data, 0, data.length);
            _in.setDataPosition(0);

            try {
                Class<?> cl = ReflectUtil.classForName(_in.readString());
                return _in.readParcelable(cl.getClassLoader());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                _in.recycle();
            }
        } else if (type == 2) {
            AppLogger.error(tag, StringDecoder.getString("128833"));
            int size = in.readInt();
            // A size of 0 leaves nothing more to read and falls through to null, so an empty list
            // comes back as null.
            if (size > 0) {
                try {
                    Class<?> cl = ReflectUtil.classForName(in.readString());
                    // Builds ArrayList<cl> so Gson deserializes every element as the recorded
                    // first element's class.
                    TypeToken<?> typeToken = TypeToken.getParameterized(ArrayList.class, cl);
                    java.lang.reflect.Type t = typeToken.getType();
                    return GsonRequest.gson.fromJson(in.readString(), t);
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
        } else if (type == 3) {
            String className = in.readString();

            try {
                AppLogger.error(tag, className);
                Class<?> cl = ReflectUtil.classForName(className);
                return GsonRequest.gson.fromJson(in.readString(), (java.lang.reflect.Type) cl);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }
}
