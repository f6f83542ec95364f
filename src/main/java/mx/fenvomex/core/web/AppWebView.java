package mx.fenvomex.core.web;

import android.content.Context;

import mx.vellarel.le27fa135.widget.FullscreenWebView;

/**
 * The web view of the in-app browser screens: the app's FullscreenWebView, with or without its
 * close button.
 */
public class AppWebView extends FullscreenWebView {

    public AppWebView(Context context, boolean showCloseButton) {
        super(context, showCloseButton);
    }
}
