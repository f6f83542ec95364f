/*
 * Declares a decoder that turns raw bytes read from an image source into a decoded image, or
 * throws DecodeException.
 */
package acfc889b8.d1cb79eca.storage;

import sdk.core.codec.image.format.model.DecodeException;
import sdk.core.codec.image.format.model.DecodedImage;
import sdk.core.codec.image.format.model.ImageSource;

public interface ImageDecoder
extends DecoderBase {
    public DecodedImage decode(ImageSource source, byte[] data) throws DecodeException;
}
