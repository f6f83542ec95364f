package app.player;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;

/** The video view's prepared listener under the name the program-detail player uses. */
public interface PreparedListener extends OnPreparedListener {
}
