/*
 * Exception carrying a decoding error message, passed unchanged to BaseDecodeException.
 */
package acfc889b8.d1cb79eca.storage;

public class DecodeException
    extends sdk.auth.security.core.errors.decoding.BaseDecodeException
{
    public DecodeException(String message)
    {
        super(message);
    }
}
