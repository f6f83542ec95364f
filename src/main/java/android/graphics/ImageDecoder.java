/*
 * Declares decoding of a Source into a Drawable or Bitmap with a header listener, plus close from
 * AutoCloseable; initializing the class throws NoClassDefFoundError, so none of these native
 * methods can run.
 */
package android.graphics;

import android.annotation.NonNull;
import android.graphics.drawable.Drawable;

import java.io.IOException;

public final class ImageDecoder implements AutoCloseable
{
	static
	{
		if (true) {
			throw new NoClassDefFoundError();
		}
	}

	@NonNull
	public static native Drawable decodeDrawable(@NonNull Source src,
		@NonNull ImageDecoder$OnHeaderDecodedListener listener) throws IOException;

	@NonNull
	public static native Bitmap decodeBitmap(@NonNull Source src,
		@NonNull ImageDecoder$OnHeaderDecodedListener listener) throws IOException;

	@Override
	public native void close();
}
