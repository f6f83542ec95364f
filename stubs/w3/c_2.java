// Stand-in for the ExoMedia video-view library (see stubs/com/devbrackets/android/exomedia): its
// listener under the minified name and method name that the app's compiled code uses.
package w3;

import com.devbrackets.android.exomedia.listener.OnErrorListener;

/** The error listener. */
public interface c_2 extends OnErrorListener {
}
