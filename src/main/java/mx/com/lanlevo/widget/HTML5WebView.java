/*
 * Wraps a WebView in an inflated frame that holds a fullscreen area for custom views such as
 * video, a close button and a JavaScript bridge. initWebView builds contentLayout around the
 * inflated root, installs the page and chrome handlers, configures settings and registers JsBridge
 * under the name the page scripts call. After each page finishes, WebPageHandler injects AJAX
 * hooks that call back into JsBridge. WebChromeHandler swaps between the web view and
 * fullscreenContainer as pages show and hide custom views. It keeps the current view and its
 * callback in customView and customViewCallback, and onKeyDown checks customView before going
 * back.
 */
package mx.com.lanlevo.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.DrawableIds;
import app.resources2.ResourceIds;
import app.resources2.ResLayout;

import app.util.AppLog;

/**
 * WebView that supports fullscreen custom views and exposes a JavaScript bridge.
 */
public class HTML5WebView extends WebView {
    /**
     * True only for the constructors called from code. In that case the web view is added into the
     * inflated main content, and callers display it through getLayout.
     */
    public final boolean attachToLayout;
    public final boolean showCloseButton;

    public Context context;
    /**
     * A single match-parent params object shared by all instances, used when adding the inflated
     * root to contentLayout.
     */
    public static final FrameLayout.LayoutParams fullScreenParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
    );

    public View customView;
    public FrameLayout fullscreenContainer;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public FrameLayout contentLayout; // Root layout that hosts the web view
    public WebChromeHandler chromeClient;

    public HTML5WebView(@NonNull Context context) {
        this(context, false);
    }

    public HTML5WebView(@NonNull Context context, boolean showCloseButton) {
        super(context);
        // Both final flags are set before initWebView because it reads them; calling it earlier
        // would see false for both.
        this.attachToLayout = true;
        this.showCloseButton = showCloseButton;
        initWebView(context);
    }

    public HTML5WebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.attachToLayout = false;
        this.showCloseButton = false;
        initWebView(context);
    }

    public HTML5WebView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.attachToLayout = false;
        this.showCloseButton = false;
        initWebView(context);
    }

    public final void initWebView(Context context) {
        this.context = context;
        // The context must be an Activity, because the close button, the bridge and the chrome
        // handler finish it or set its title and progress.
        final Activity activity = (Activity) context;

        contentLayout = new FrameLayout(context);

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with no parent so it can be added to contentLayout, the wrapper that getLayout
        // returns.
        FrameLayout rootLayout = (FrameLayout) inflater.inflate(ResLayout.html5__custom_screen, null);

        FrameLayout mainTarget = rootLayout.findViewById(ResourceIds.main_content);
        fullscreenContainer = rootLayout.findViewById(ResourceIds.fullscreen_custom_content);

        contentLayout.addView(rootLayout, fullScreenParams);

        chromeClient = new WebChromeHandler();
        setWebChromeClient(chromeClient);

        WebPageHandler pageHandler = new WebPageHandler();
        setWebViewClient(pageHandler);

        ImageView closeButton = rootLayout.findViewById(ResourceIds.close_webview);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing finishes the whole host activity.
                activity.finish();
            }
        });

        if (!showCloseButton) {
            closeButton.setVisibility(GONE);
        } else {
            closeButton.setVisibility(VISIBLE);
        }

        WebSettings webSettings = getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // Instances inflated from XML are already placed by their own layout, so only instances
        // built in code join the inflated frame.
        if (attachToLayout) {
            mainTarget.addView(this);
        }

        // This name must match the global used by the scripts injected in onPageFinished.
        addJavascriptInterface(new JsBridge(), "javascriptInterface");
    }

    public FrameLayout getLayout() {
        return contentLayout;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back steps through page history only when no fullscreen view is showing and there is
            // history to go back to; otherwise the key gets default handling.
            if (customView == null && canGoBack()) {
                goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public class JsBridge {
        @JavascriptInterface
        public void ajaxBegin() {
            Toast.makeText(getContext(), "AJAX Start", Toast.LENGTH_SHORT).show();
        }

        /**
         * Lets the page close the screen by finishing the host activity.
         */
        @JavascriptInterface
        public void closeWebView() {
            ((Activity) getHostContext(HTML5WebView.this)).finish();
        }

        @JavascriptInterface
        public void ajaxFinish(String response) {
            Toast.makeText(getContext(), "AJAX Finish", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Static, so it holds no reference to the outer view and works only on the WebView passed in.
     */
    public static class WebPageHandler extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            //Inject callbacks into ajax
            view.loadUrl("javascript:$(document).ajaxStart(function (event, request, settings){ javascriptInterface.ajaxBegin(); });");
            // The hooks take effect only if the page defines $ with ajaxStart and ajaxComplete.
            // Each AJAX start then calls ajaxBegin, and each completion passes the response text
            // to ajaxFinish.
            view.loadUrl("javascript:$(document).ajaxComplete(function (event, request, settings) { javascriptInterface.ajaxFinish(request.responseText); });");
        }

        @TargetApi(21)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            AppLog.logInfo(HTML5WebView.class.getSimpleName(), "shouldOverrideUrlLoading: " + url);
            // Returning false lets the WebView load every URL itself; this override only logs it.
            return false;
        }
    }

    public class WebChromeHandler extends WebChromeClient {
        public Bitmap defaultVideoPoster;
        public View videoLoadingView;


        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // OK grants location to that origin and Cancel denies it. The third argument false
            // means the choice is not retained, so the prompt can appear again. Because the dialog
            // cannot be cancelled, one of the two buttons always answers the callback.
            new AlertDialog.Builder(HTML5WebView.getHostContext(HTML5WebView.this))
                    .setMessage(origin + " wants to use your location.")
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // Decoded on the first request and reused after that.
            if (defaultVideoPoster == null) {
                defaultVideoPoster = BitmapFactory.decodeResource(getResources(), DrawableIds.exomedia_ic_play_arrow_white);
            }
            return defaultVideoPoster;
        }

        @Override
        public View getVideoLoadingProgressView() {
            // Inflated once and reused for every video.
            if (videoLoadingView == null) {
                LayoutInflater inflater = LayoutInflater.from(HTML5WebView.getHostContext(HTML5WebView.this));
                videoLoadingView = inflater.inflate(ResLayout.html5__video_loading_progress, null);
            }
            return videoLoadingView;
        }

        /**
         * WebView reports progress from 0 to 100, and the window progress feature expects 0 to
         * 10000, so 45 becomes 4500.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            ((Activity) HTML5WebView.getHostContext(HTML5WebView.this)).getWindow().setFeatureInt(
                    Window.FEATURE_PROGRESS,
                    newProgress * 100);
        }

        @Override
        public void onReceivedTitle(WebView view, String toolbarTitle) {
            ((Activity) HTML5WebView.getHostContext(HTML5WebView.this)).setTitle(toolbarTitle);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            HTML5WebView.this.setVisibility(GONE);

            // Only one custom view can show at a time; a second request is dismissed at once
            // through its own callback.
            if (HTML5WebView.getCustomView(HTML5WebView.this) != null) {
                callback.onCustomViewHidden();
                return;
            }

            // The view and its callback are stored so that onHideCustomView can remove that view
            // and notify the same callback.
            HTML5WebView.getFullscreenContainer(HTML5WebView.this).addView(view);
            customView = view;
            HTML5WebView.setCustomViewCallback(HTML5WebView.this, callback);
            HTML5WebView.getFullscreenContainer(HTML5WebView.this).setVisibility(VISIBLE);
        }

        @Override
        public void onHideCustomView() {
            // Nothing to undo when no custom view is showing.
            if (HTML5WebView.getCustomView(HTML5WebView.this) == null) {
                return;
            }

            HTML5WebView.getCustomView(HTML5WebView.this).setVisibility(GONE);
            HTML5WebView.getFullscreenContainer(HTML5WebView.this).removeView(HTML5WebView.getCustomView(HTML5WebView.this));
            HTML5WebView.setCustomView(HTML5WebView.this, null);
            HTML5WebView.getFullscreenContainer(HTML5WebView.this).setVisibility(GONE);
            // The callback is told only after the view is removed and the field cleared; the web
            // view is shown again after that.
            HTML5WebView.getCustomViewCallback(HTML5WebView.this).onCustomViewHidden();

            HTML5WebView.this.setVisibility(VISIBLE);
        }
    }

    /**
     * Static accessors that the nested handlers use to read and write the outer instance's fields;
     * each setter returns the value it just stored.
     */
    public static Context getHostContext(HTML5WebView hostContent) {
        return hostContent.context;
    }

    public static View getCustomView(HTML5WebView hostContent) {
        return hostContent.customView;
    }

    public static View setCustomView(HTML5WebView hostContent, View customView) {
        hostContent.customView = customView;
        return hostContent.customView;
    }

    public static FrameLayout getFullscreenContainer(HTML5WebView hostContent) {
        return hostContent.fullscreenContainer;
    }

    public static WebChromeClient.CustomViewCallback getCustomViewCallback(HTML5WebView hostContent) {
        return hostContent.customViewCallback;
    }

    public static WebChromeClient.CustomViewCallback setCustomViewCallback(HTML5WebView hostContent, WebChromeClient.CustomViewCallback customViewCallback) {
        hostContent.customViewCallback = customViewCallback;
        return hostContent.customViewCallback;
    }

}
