/*
 * Volley request that turns a UTF-8 response body into an object of a given class with a shared
 * Gson parser. The parser carries two lenient number adapters. With them, int and double fields
 * accept numbers or numeric strings, and unparseable text, booleans and nulls become null instead
 * of failing. TotalplayRequest.parseNetworkResponse calls parseNetworkResponseChild off the main
 * thread, and the inherited deliverResponse hands the result to the listener.
 */
package mx.com.lanlevo.volley;

import androidx.annotation.Nullable;

import com.android.volley.ParseError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import app.util.AppLog;

import com.android.volley.Response;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

public class GsonRequest<T> extends TotalplayRequest<T> {
    /**
     * Static, so parseNetworkResponseChild uses whichever identically built instance was assigned
     * last.
     */
    public static Gson gson;
    private final Class<T> clazz;

    /**
     * NUMBER and STRING tokens are read as text and parsed with Integer.parseInt: 7 and "7" give
     * 7, while 7.5, "" or "abc" give null. Null and boolean tokens are consumed and give null, and
     * arrays and objects throw JsonSyntaxException. For a primitive int field, Gson then leaves
     * the default 0.
     */
    private static final TypeAdapter<Number> UNRELIABLE_INTEGER = new TypeAdapter<Number>() {
        public Number read(JsonReader in) throws IOException {
            JsonToken jsonToken = in.peek();
            switch (jsonToken) {
                case NUMBER:
                case STRING:
                    String s = in.nextString();
                    try {
                        return Integer.parseInt(s);
                    } catch (NumberFormatException ignored) {
                        return null;
                    }
                case NULL:
                    in.nextNull();
                    return null;
                case BOOLEAN:
                    in.nextBoolean();
                    return null;
                default:
                    throw new JsonSyntaxException("Expecting number, got: " + jsonToken);
            }
        }

        public void write(JsonWriter out, Number value) throws IOException {
            out.value(value);
        }
    };

    /**
     * Same rules, but with Double.parseDouble: "7.5" gives 7.5 and "1e3" gives 1000.0, while "abc"
     * gives null.
     */
    private static final TypeAdapter<Number> UNRELIABLE_DOUBLE = new TypeAdapter<Number>() {
        public Number read(JsonReader in) throws IOException {
            JsonToken jsonToken = in.peek();
            switch (jsonToken) {
                case NUMBER:
                case STRING:
                    String s = in.nextString();
                    try {
                        return Double.parseDouble(s);
                    } catch (NumberFormatException ignored) {
                        return null;
                    }
                case NULL:
                    in.nextNull();
                    return null;
                case BOOLEAN:
                    in.nextBoolean();
                    return null;
                default:
                    throw new JsonSyntaxException("Expecting number, got: " + jsonToken);
            }
        }

        public void write(JsonWriter out, Number value) throws IOException {
            out.value(value);
        }
    };

    /**
     * newFactory binds each adapter to both the primitive and the boxed type, so long and float
     * fields, such as logId, keep Gson's default parsing.
     */
    private static final TypeAdapterFactory UNRELIABLE_INTEGER_FACTORY = TypeAdapters.newFactory(int.class, Integer.class, UNRELIABLE_INTEGER);
    private static final TypeAdapterFactory UNRELIABLE_DOUBLE_FACTORY = TypeAdapters.newFactory(double.class, Double.class, UNRELIABLE_DOUBLE);

    // The shared parser that the parcel and deep-link helpers read as GsonRequest.gson; each
    // request sets it again with the same two factories.
    static {
        gson = new GsonBuilder()
                .registerTypeAdapterFactory(UNRELIABLE_INTEGER_FACTORY)
                .registerTypeAdapterFactory(UNRELIABLE_DOUBLE_FACTORY)
                .create();
    }

    public GsonRequest(int method, String url, @Nullable String requestBody, Class<T> clazz, @Nullable Map<String, String> headers, Response.Listener<T> listener, @Nullable Response.ErrorListener errorListener) {
        super(method, url, requestBody, headers, listener, errorListener);
        // Assigns a new, identically configured Gson to the static field, replacing the one built
        // in the static initializer.
        this.gson = new GsonBuilder()
                .registerTypeAdapterFactory(UNRELIABLE_INTEGER_FACTORY)
                .registerTypeAdapterFactory(UNRELIABLE_DOUBLE_FACTORY)
                .create();
        this.clazz = clazz;
    }

    public GsonRequest(String url, @Nullable String requestBody, Class<T> clazz, @Nullable Map<String, String> headers, Response.Listener<T> listener, @Nullable Response.ErrorListener errorListener) {
        super(url, requestBody, headers, listener, errorListener);
        this.gson = new GsonBuilder()
                .registerTypeAdapterFactory(UNRELIABLE_INTEGER_FACTORY)
                .registerTypeAdapterFactory(UNRELIABLE_DOUBLE_FACTORY)
                .create();
        this.clazz = clazz;
    }


    @Override
    public Response<T> parseNetworkResponseChild(NetworkResponse response) {
        try {
            // Always UTF-8, ignoring any charset in the Content-Type header.
            String json = new String(response.data, "utf-8");
            // An empty body makes fromJson return null, which is delivered as a successful null
            // result.
            return Response.success(gson.fromJson(json, clazz), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JsonSyntaxException e) {
            // Decoding and syntax errors are logged and become a ParseError for the error
            // listener; other Gson exceptions are not caught here.
            AppLog.logDebug("GsonRequest", "Message: " + e.getMessage());
            return Response.error(new ParseError(e));
        }
    }

}
