/*
 * Splash screen that records the display size, checks the app with CryptoUtil, and then drives
 * login through AuthManager callbacks before opening HomeActivity. init opens the database and
 * either starts a public login or checks the existing session. onAuthSuccess then loads the menu
 * through MenuLoader, and getMenuSuccess opens home. onError routes failures by the why code and
 * the HTTP status to a re-login, the billing screens, the session-security screens, an inline
 * no-connection panel or an error dialog. When profiles arrive, a selector dialog is shown and the
 * chosen index goes back to AuthManager.
 */
package mx.com.lanlevo.core2.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.menu.MenuLoader;
import app.menu.MenuResponseListener;

import com.TotalPlay.totalplay.R;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import splash.SplashHelper;

import java.net.HttpURLConnection;
import java.util.List;

import app.util.AnalyticsTracker;
import app.util.AppLog;

import mx.com.lanlevo.billing.BillingActivity;
import mx.com.lanlevo.core4.auth.AuthListener;
import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.ProfileListDialogFragment;
import mx.com.lanlevo.core4.auth.model.TPProfile;
import mx.com.lanlevo.core4.auth.security.SecuritySessionsExceeded;
import mx.com.lanlevo.core4.auth.security.SecurityUnlogged;
import mx.com.lanlevo.core4.auth.security.mode.SecurityActiveSessions;
import mx.com.lanlevo.core4.home.model.MainMenuItem;
import mx.com.lanlevo.core4.home.model.MenuResponse;
import mx.com.lanlevo.core41.home.HomeActivity;
import mx.com.lanlevo.core41.home.PrepaidBillingActivity;
import mx.com.lanlevo.volley.VolleyUtils;
import mx.com.lanlevo.widget.AlertDialog2;

import app.session.AppSession;
import app.session.CookieStore;

import crypto.CryptoUtil;
import database.DaoManager;
import mx.garrobex.mobile.Preferences;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;

public class Core2SplashActivity extends AppCompatActivity implements AuthListener, MenuResponseListener, ProfileListDialogFragment.ProfileSelectorDialogListener {
	/**
	 * Assigned only at the end of onCreate, after init or the signature-error path has already
	 * started.
	 */
	public SplashHelper splashHelper;
	public int attempts;

	/**
	 * Finishes the splash once Wi-Fi settings open, so this screen does not stay on the back
	 * stack.
	 */
	private void openWifiSettings(View v) {
		Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
		startActivity(intent);
		finish();
	}

	/**
	 * The section travels as the extra_section extra. openHome copies every extra into the
	 * HomeActivity intent, so the section reaches home.
	 */
	public static void launch(Context context, MainMenuItem section) {
		Intent intent = new Intent(context, Core2SplashActivity.class);
		intent.putExtra("extra_section", section);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.core2__activity_splash);
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		int[] bitrates = {display.getWidth(), display.getHeight()};

		// The float divisor avoids integer division: a 1080-pixel-wide screen gives 1080 / 720f =
		// 1.5, not 1.
		ProfilePrefs.factor = bitrates[0] / 720f;
		AppSession.setBitrates(bitrates);

		// If CryptoUtil rejects the app, no authentication starts. onError receives why 11 with no
		// network response, which matches no special branch and ends in the error dialog whose
		// button finishes the activity.
		if (CryptoUtil.isValid(this))
			// Comienza flujo de autenticacion
			init();
		else
			this.onError(11, new VolleyError(getString(R.string.error_signature)));

		splashHelper = new SplashHelper(this);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * The database is initialized before any auth call. A null session cookie means there is no
	 * session yet, so a public login starts; otherwise AuthManager checks the current session.
	 * Results come back through this activity's listener callbacks.
	 */
	public final void init() {
		// Iniciamos base de datos
		DaoManager.initialize();
		//Login Public request
		if (CookieStore.getSessionCookie() == null) loginPublic();
		else AuthManager.getInstance().getSession(this);
	}

	/**
	 * Menu loading starts only after authentication has succeeded. MenuLoader reports back to this
	 * activity as its MenuResponseListener.
	 */
	public final void startAuthFlow() {
		new MenuLoader(this, this).deliverMenu(true);
	}

	public final void openHome() {
		// Copies the launching intent's extras, such as extra_section, into the HomeActivity
		// intent, then finishes so the splash is not left behind.
		Intent intent = new Intent(this, HomeActivity.class);
		intent.putExtras(getIntent());
		startActivity(intent);
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1234 with RESULT_OK opens HomeActivity without the launch extras. In every
		// case, cancel included, the splash finishes afterwards.
		if (requestCode == 1234 && resultCode == RESULT_OK) {
			startActivity(new Intent(this, HomeActivity.class));
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
		finish();
	}

	@Override
	public void getMenuSuccess(MenuResponse response) {
		openHome();
	}

	@Override
	public void onError(int why, VolleyError volleyError) {
		volleyError.printStackTrace();

		Preferences preferences = new Preferences(this);

		// With why 1, a 407 or 400 response drops the attempt and retries the public login, then
		// returns at once.
		if (why == 1 && volleyError.networkResponse != null &&
				(volleyError.networkResponse.statusCode == HttpURLConnection.HTTP_PROXY_AUTH
						|| volleyError.networkResponse.statusCode == HttpURLConnection.HTTP_BAD_REQUEST)) {
			loginPublic();
			return;
		} else if (why == 1 && volleyError.networkResponse != null &&
				(volleyError.networkResponse.statusCode == 409)) {
			// With why 1, a 409 leads to billing and a 412 to prepaid billing. Each screen gets
			// the stored login token, or an empty string when none is saved.
			BillingActivity.launchWithToken(Core2SplashActivity.this, preferences.getString("KEY_LOGIN_TOKEN", ""));
			finish();
			return;
		} else if (why == 1 && volleyError.networkResponse != null
				&& (volleyError.networkResponse.statusCode == 412)) {
			PrepaidBillingActivity.launchWithToken(Core2SplashActivity.this, preferences.getString("KEY_LOGIN_TOKEN", ""));
			finish();
			return;
		} else if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == HttpURLConnection.HTTP_MULT_CHOICE) {
			// For any why, a 300 response carries a JSON body that is parsed into
			// SecurityActiveSessions.Information. Code -1 opens SecurityUnlogged's remotely-closed
			// screen, code -2 opens the sessions-exceeded screen, and any other code retries the
			// public login.
			Gson gson = new Gson();
			String myString = new String(volleyError.networkResponse.data);
			SecurityActiveSessions.Information errorJsonToModel = gson.fromJson(myString, SecurityActiveSessions.Information.class);
			if (errorJsonToModel.code == -1) {
				SecurityUnlogged.startActivitysessionremotelyclosed(this);
				finish();
			} else if (errorJsonToModel.code == -2) {
				SecuritySessionsExceeded.startActivity(this);
				finish();
			} else {
				loginPublic();
			}
		} else if (volleyError instanceof NoConnectionError) {
			// A NoConnectionError shows the inline panel instead of a dialog, logs an analytics
			// event, and wires the panel's button to open Wi-Fi settings.
			findViewById(R.id.no_connection_alert).setVisibility(View.VISIBLE);
			final Bundle parameterLogEvent = new Bundle();
			parameterLogEvent.putString("section", "Wifi_no_tienes_internet_buscar_red");
			AnalyticsTracker.getInstance(getApplicationContext()).logEvent("home_sin_session", parameterLogEvent);
			findViewById(R.id.wifi_totalplay__next).setOnClickListener(view -> openWifiSettings(view));
		} else {
			// Every remaining error shows a dialog. Its title is Volley's error message when that
			// is non-empty, and the generic network-error string otherwise.
			AlertDialog2.Builder builder = new AlertDialog2.Builder(new ContextThemeWrapper(this, R.style.alerta_tema));
			builder.setMessage(R.string.error);

			String volleyMessage = VolleyUtils.getErrorMessage(volleyError);
			builder.setTitle2(volleyMessage != null && volleyMessage.length() > 0 ? volleyMessage : getString(R.string.network_error));

			builder.setNegativeButton((volleyError.networkResponse != null && volleyError.networkResponse.statusCode == HttpURLConnection.HTTP_MULT_CHOICE) && attempts < 1 ? R.string.aceptar : R.string.salir, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == HttpURLConnection.HTTP_MULT_CHOICE && attempts < 1) {
						attempts++;
						// Limpiamos la sesion de la app
						preferences.edit().remove("KEY_LOGIN_SESSION").commit();
						// Limpiamos cookies
						CookieStore.clearCookies();
						loginPublic();
					} else {
						finish();
					}
				}
			});

			// Avoids attaching a dialog window to an activity that is already going away.
			if (!isFinishing()) {
				builder.create().show();
			}
		}
	}

	@Override
	public void onAuthSuccess() {
		startAuthFlow();
	}

	public final void loginPublic() {
		// Shared restart point of authentication, used by init, onError and onCancel. Its outcome
		// returns through this activity's listener callbacks.
		AuthManager.getInstance().doPublicLogin(this);
	}

	@Override
	public void onReceiveToken() {

	}

	@Override
	public void onDestroy() {
		// Cancels the shared AuthManager's work when the splash goes away, since this activity was
		// given to it as the listener.
		AuthManager.getInstance().cancel();
		super.onDestroy();
	}

	@Override
	public void onProfilesReceived(List<TPProfile> profiles) {
		FragmentManager fm = getSupportFragmentManager();
		ProfileListDialogFragment dialog = ProfileListDialogFragment.newInstance(profiles);
		// commitAllowingStateLoss lets the dialog be added even if the callback arrives after the
		// activity's state is saved. The cost is that the dialog can be lost on restore.
		fm.beginTransaction().add(dialog, "fragment_profiles_list").commitAllowingStateLoss();
	}

	@Override
	public void onProfileSelected(int position) {
		// position is the index into the profile list given to the dialog. AuthManager continues
		// the login with this activity as its listener.
		AuthManager.getInstance().setProfile(position, this);
	}

	@Override
	public void onCancel() {
		// Dismissing the profile selector restarts with a public login, so the splash does not sit
		// idle.
		AppLog.logDebug("setProfile", "cancel");
		loginPublic();
	}
}
