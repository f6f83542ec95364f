// Stand-in for the ExoMedia video-view library (see stubs/com/devbrackets/android/exomedia): its
// listener under the minified name and method name that the app's compiled code uses.
package w3;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;

/** The completion listener; a() is its callback. */
public interface b_2 extends OnCompletionListener {
    void a();

    @Override
    default void onCompletion() {
        a();
    }
}
