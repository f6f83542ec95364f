/*
 * Declares chained setters for audio attributes, format, buffer size, transfer mode and session
 * id, each returning the builder and declared to throw IllegalArgumentException, then build for
 * the AudioTrack. Class initialization throws NoClassDefFoundError, so none can run.
 */
package android.media;

import android.annotation.NonNull;

public class AudioTrack$Builder
{
	static
	{
		if (true) {
			throw new NoClassDefFoundError();
		}
	}

	@NonNull
	public native AudioTrack$Builder setAudioAttributes(
		@NonNull AudioAttributes attributes) throws IllegalArgumentException;

	@NonNull
	public native AudioTrack$Builder setAudioFormat(
		@NonNull AudioFormat format) throws IllegalArgumentException;

	@NonNull
	public native AudioTrack$Builder setBufferSizeInBytes(int bufferSizeInBytes)
		throws IllegalArgumentException;

	@NonNull
	public native AudioTrack$Builder setTransferMode(int mode)
		throws IllegalArgumentException;

	@NonNull
	public native AudioTrack$Builder setSessionId(int sessionId)
		throws IllegalArgumentException;

	@NonNull
	public native AudioTrack build() throws UnsupportedOperationException;
}
