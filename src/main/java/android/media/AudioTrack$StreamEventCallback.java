/*
 * Declares an empty callback type; class initialization throws NoClassDefFoundError.
 */
package android.media;

public class AudioTrack$StreamEventCallback
{
	static
	{
		if (true) {
			throw new NoClassDefFoundError();
		}
	}
}
