/*
 * Builds a WebView with JavaScript, zoom and DOM storage on, hosted in an inflated frame that also
 * holds an optional close button and a container for fullscreen custom views such as HTML5 video.
 * init runs from every constructor and reads the final fields, so they are set before it is
 * called. ChromeClient swaps the WebView and the custom view in and out of sight, and it writes
 * title and progress to the hosting Activity. The Back key steps back through page history while
 * no custom view is showing.
 */
package mx.vellarel.le27fa135.widget;

import android.annotation.SuppressLint;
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
import android.view.ViewGroup;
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

import app.strings.StringVault;

import mx.calbetor.client.res.R;
import mx.vellarel.le27fa135.util.AppLogger;

public class FullscreenWebView extends WebView {

	/* ------------------------------------------------------------ */

	public final static FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );

	/**
	 * Root frame that callers get from getLayout and attach to their own view tree.
	 */
	public FrameLayout mLayout;

	public ChromeClient mWebChromeClient;
	public Context mContext;

	public FrameLayout mCustomViewContainer;
	/**
	 * Non-null while a fullscreen custom view is shown; both onShowCustomView and onKeyDown branch
	 * on it.
	 */
	public View mCustomView;
	public WebChromeClient.CustomViewCallback mCustomViewCallback;

	/**
	 * True only for the constructors without attributes, which make init add this view to the
	 * inflated main container itself.
	 */
	public final boolean isAddView;

	public final boolean showCloseButton;
	
	/* ------------------------------------------------------------ */

	public FullscreenWebView( Context context ) {
		// The delegated constructor already runs init()
		this(context, false);
	}
	
	// Permite Mostrar o No el boton Cerrar
	public FullscreenWebView( Context context, boolean showCloseButton ) {
		// showCloseButton is assigned before init because init reads it to set the button's
		// visibility.
		super( context );
		isAddView = true;
		this.showCloseButton = showCloseButton;
		init(context);
	}

	public FullscreenWebView( Context context, AttributeSet attrs ) {
		super( context, attrs );
		isAddView = false;
		showCloseButton = false;
		init(context);
	}

	public FullscreenWebView( Context context, AttributeSet attrs, int defStyle ) {
		super( context, attrs, defStyle );
		isAddView = false;
		showCloseButton = false;
		init(context);
	}

	/* ------------------------------------------------------------ */
	@SuppressLint("AddJavascriptInterface")
	public final void init( Context context ) {
		
		mContext = context;
		// The context must be an Activity; the close button, the JS bridge and ChromeClient all
		// finish it or change its title and window.
		Activity a = (Activity) context;

		// Layout
		mLayout = new FrameLayout( context );

		// Inflated with no parent, then added to mLayout with match-parent params so it fills the
		// root frame.
		FrameLayout webview_contain = (FrameLayout) LayoutInflater.from( a ).inflate( R.layout.html5__custom_screen, null );
		FrameLayout main = (FrameLayout) webview_contain.findViewById( R.id.main_content );
		mCustomViewContainer = (FrameLayout) webview_contain.findViewById( R.id.fullscreen_custom_content );
		mLayout.addView( webview_contain, COVER_SCREEN_PARAMS );

		mWebChromeClient = new ChromeClient();
		setWebChromeClient( mWebChromeClient );
		setWebViewClient(new PageWebViewClient());

		ImageView mCloseButton = (ImageView) webview_contain.findViewById( R.id.close_webview );
		// Closing finishes the whole hosting Activity, not just this view.
		mCloseButton.setOnClickListener( v -> a.finish() );

		if(!showCloseButton) {
			mCloseButton.setVisibility(GONE);
		} else {
			mCloseButton.setVisibility(VISIBLE);
		}

		WebSettings settings = getSettings();

		// ZOOM
		settings.setBuiltInZoomControls(true);
		settings.setDisplayZoomControls(false);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setSavePassword(true);
		settings.setSaveFormData(true);

		// JavaScript
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setLoadsImagesAutomatically(true);

		// Storage API
		settings.setDomStorageEnabled(true);

		// Cache
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		// Compatibility mode lets an HTTPS page load some HTTP content.
		settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

		settings.setLoadWithOverviewMode(true);

		settings.setAllowUniversalAccessFromFileURLs(false);
		
		// Views inflated from XML already have a parent, so only programmatic instances are placed
		// into the main container here.
		if (isAddView) {
			main.addView(this);
		}
		
		// Exposes JsBridge to page scripts under a name taken from the vault.
		addJavascriptInterface(new JsBridge(), StringVault.getString("130470"));
	}

	/**
	 * Methods page scripts can call; closeWebView finishes the hosting Activity.
	 */
	public class JsBridge {

		@JavascriptInterface
		public void closeWebView() {
			((Activity)mContext).finish();
		}
		
		@JavascriptInterface
		public void ajaxBegin() {
		}
		
		@JavascriptInterface
		public void ajaxFinish(String url) {
		}
	}
	
	public FrameLayout getLayout() {
		return mLayout;
	}

	/* ------------------------------------------------------------ */

	public static class PageWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			String pagina = StringVault.getString("130465") + url;
			AppLogger.i(StringVault.getString("130466"), pagina);
			// Returning false lets the WebView load the URL itself after it is logged.
			return false;
		}

		@Override
		public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
			return super.shouldInterceptRequest(view, request);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);

			// After every finished page, two vault-defined URLs are loaded into the same view.
			view.loadUrl(StringVault.getString("130463"));

			view.loadUrl(StringVault.getString("130464"));
		}
	}

	/* ------------------------------------------------------------ */

	@SuppressLint("NewApi")
	public class ChromeClient extends WebChromeClient {
		public Bitmap mDefaultVideoPoster;
		public View mVideoProgressView;

		@SuppressLint("NewApi")
		@Override
		public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
			// Hides the page before the custom view is shown.
			FullscreenWebView.this.setVisibility( View.GONE );

			// if a view already exists then immediately terminate the new one
			if( mCustomView != null ) {
				callback.onCustomViewHidden();
				return;
			}

			// Stores the view and its callback so onHideCustomView can remove it and notify the
			// page.
			mCustomViewContainer.addView( view );
			mCustomView = view;
			mCustomViewCallback = callback;
			mCustomViewContainer.setVisibility( View.VISIBLE );
		}

		@Override
		public void onHideCustomView() {
			// Nothing to hide when no custom view was shown.
			if( mCustomView == null )
				return;

			mCustomView.setVisibility( View.GONE );
			mCustomViewContainer.removeView( mCustomView );
			mCustomView = null;
			mCustomViewContainer.setVisibility( View.GONE );
			// Tells the page the custom view is gone, then makes the WebView visible again.
			mCustomViewCallback.onCustomViewHidden();
			FullscreenWebView.this.setVisibility( View.VISIBLE );
		}

		@Override
		public Bitmap getDefaultVideoPoster() {
			// Decoded once on first request and reused after that.
			if( mDefaultVideoPoster == null )
				mDefaultVideoPoster = BitmapFactory.decodeResource( getResources(), R.drawable.exomedia_ic_play_arrow_white );
			return mDefaultVideoPoster;
		}

		@Override
		public View getVideoLoadingProgressView() {
			// Inflated once and cached like the poster.
			if( mVideoProgressView == null )
				mVideoProgressView = LayoutInflater.from( mContext ).inflate( R.layout.html5__video_loading_progress, null );
			return mVideoProgressView;
		}

		@Override
		public void onReceivedTitle( WebView view, String title ) {
			((Activity) mContext).setTitle( title );
		}

		/**
		 * Window progress runs from 0 to 10000, so 50 percent becomes 5000.
		 */
		@Override
		public void onProgressChanged( WebView view, int newProgress ) {
			((Activity) mContext).getWindow().setFeatureInt( Window.FEATURE_PROGRESS, newProgress * 100 );
		}

		/**
		 * The prompt can't be cancelled, so the user must choose OK or Cancel.
		 */
		@Override
		public void onGeolocationPermissionsShowPrompt( final String origin, final GeolocationPermissions.Callback callback ) {
			new AlertDialog.Builder( mContext )
					.setMessage( origin + " wants to use your location." )
					.setCancelable( false )
					.setPositiveButton( android.R.string.ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick( DialogInterface dialog, int which ) {
							// The final false means the answer is not kept, so the origin asks
							// again next time.
							callback.invoke( origin, true, false );
						}
					} )
					.setNegativeButton( android.R.string.cancel, new DialogInterface.OnClickListener() {
						@Override
						public void onClick( DialogInterface dialog, int which ) {
							callback.invoke( origin, false, false );
						}
					} )
					.show();
		}
	}

	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event ) {
		// While a custom view is shown, or when there is no history, Back falls through to the
		// default handling.
		if( (keyCode == KeyEvent.KEYCODE_BACK) ) {
			if( mCustomView == null && canGoBack() ) {
				goBack();
				return true;
			}
		}

		return super.onKeyDown( keyCode, event );
	}
}
