/*
 * Declares an empty public class with no fields or methods of its own.
 */
package mx.com.lanlevo.core41.video.dai;

public class SampleVideoPlayer
{
}
