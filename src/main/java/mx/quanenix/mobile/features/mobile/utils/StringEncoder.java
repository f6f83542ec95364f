package mx.quanenix.mobile.features.mobile.utils;

/**
 * The request-parameter encoding of the TV service under the name its request builder calls:
 * StringCodec's encode.
 */
public final class StringEncoder {

    private StringEncoder() {
    }

    public static String encodeString(String text) {
        return StringCodec.encode(text);
    }
}
