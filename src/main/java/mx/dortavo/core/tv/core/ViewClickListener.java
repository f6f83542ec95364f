/*
 * Click handler holding a GuideView and passing it, with the clicked view, to the static
 * GuideView.openCalendarDialog.
 */
package mx.dortavo.core.tv.core;

import android.view.View;

// Forwards clicks to GuideView.openCalendarDialog.
public final class ViewClickListener implements View.OnClickListener {
    public final GuideView host;

    public ViewClickListener(GuideView host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        if (1 == 0) ;
        GuideView.openCalendarDialog(host, view);
    }
}
