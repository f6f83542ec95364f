package app.player;

import com.devbrackets.android.exomedia.listener.OnErrorListener;

/** The video view's error listener under the name the program-detail player uses. */
public interface ErrorListener extends OnErrorListener {
}
