/*
 * Click listener that opens the chat URL through TrackOrderFragment.launchWhatsApp with the
 * fragment's activity, which must be attached when clicked.
 */
package app.zalvifen;

import android.view.View;

public class WhatsAppListener implements View.OnClickListener {

    public final TrackOrderFragment fragment;

    public WhatsAppListener(TrackOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TrackOrderFragment.launchWhatsApp(fragment, fragment.requireActivity(), "com.whatsapp");
    }
}
