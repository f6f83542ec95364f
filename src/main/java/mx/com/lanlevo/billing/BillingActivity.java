/*
 * Shows a subscriber's outstanding balance and ways to pay it. onCreate sends a request carrying
 * the token from the launch intent, and the decrypted JSON reply fills the name, balance,
 * call-center phone, bank-reference list and payment-app icon. The reply also stores a selected
 * profile marked MOROSO and dismisses the full-screen loading dialog. The reply is kept in
 * billingResponse for the info popup and the payment-app click handler to read later. Back, close
 * and the confirm dialog all end in logout, and so does an OK result from the account status
 * screen launched by the pay button.
 */
package mx.com.lanlevo.billing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import app.resources2.ColorResources;
import app.resources2.ResLayout;
import app.resources2.ResStyle;
import app.resources2.ResourceIds;
import app.resources2.StringRes2;

import app.config.RetryPolicies;
import app.session.CryptoUtils;
import app.ui2.FloatingPopup;
import app.ui2.FullscreenDialogFragment;
import app.util.AnalyticsTracker;
import app.util.AppLog;
import app.util.AppUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

import mx.com.lanlevo.billing.model.BankReferencesItem;
import mx.com.lanlevo.billing.model.BillingResponse;
import mx.com.lanlevo.billing.model.PaymentsImage;
import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.almenex.app.data.app.model.ProfileResponse;
import mx.almenex.app.data.app.model.UserProfile;
import mx.com.lanlevo.volley.TotalplayRequest;
import mx.com.lanlevo.volley.VolleyUtils;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;

public class BillingActivity extends AppCompatActivity {

	public RecyclerView                  paymentMethodsList;
	public TextView                      nameView;
	public TextView                      dueView;
	public TextView                      phoneView;
	public TotalBaseDrawee               payAppIcon;
	/**
	 * Null until the billing request succeeds; readers check it before use.
	 */
	public BillingResponse               billingResponse;
	public FloatingPopup.Builder         popupBuilder;
	/**
	 * Read from the "extra_account" intent extra, which launchWithToken sets, and sent as the
	 * token form parameter.
	 */
	public String                        accountToken;
	public DialogFragment                loadingDialog;

	/**
	 * Request whose response body is decrypted before Gson maps it to BillingResponse.
	 */
	public static class BillingRequest extends TotalplayRequest<BillingResponse>{

		public final Gson gson;

		public BillingRequest(String url, @Nullable String requestBody,
		                      @Nullable Map<String, String> headers,
		                      Response.Listener<BillingResponse> listener,
		                      Response.ErrorListener errorListener) {
			super(url, requestBody, headers, listener, errorListener);
			gson = new Gson();
		}

		@Override
		public Response<BillingResponse> parseNetworkResponseChild(NetworkResponse response) {
			try {
				String json =
						new String( response.data, "utf-8" );

				// Decryption must come first, because the raw body is not the JSON that Gson
				// expects.
				json = CryptoUtils.decrypt( json );

				AppLog.logInfo( "BillingResponse", " json: " + json );

				return Response.success(
						gson.fromJson( json, BillingResponse.class ),
						HttpHeaderParser.parseCacheHeaders( response ) );

			} catch (UnsupportedEncodingException e) {
				return Response.error(new ParseError( e ) );
			} catch (JsonSyntaxException je ) {
				return Response.error( new ParseError( je ) );
			}
		}

	}

	/**
	 * Built fresh on every info tap, so it reflects whatever billingResponse holds at that moment.
	 * Before the reply arrives, the two text views keep the layout's default text.
	 */
	public final FrameLayout createInfoLayout(){

		FrameLayout infoLayout = (FrameLayout) LayoutInflater.from(this).inflate(ResLayout.layout__billing_info,null);

		TextView phone = infoLayout.findViewById(ResourceIds.billing__info_phone);
		TextView account = infoLayout.findViewById(ResourceIds.billing__info_account);

		if(billingResponse != null && billingResponse.responseVO != null){
			account.setText(getString(StringRes2.billing_account,billingResponse.responseVO.suscriptorVO.susContract));
			phone.setText(getString(StringRes2.billing__info_phone,billingResponse.responseVO.suscriptorVO.susMdnHome));
		}

		return infoLayout;

	}

	public final void openUrl(String url) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			startActivity(intent);
		}catch (Exception e)
		{
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=mx.com.bancoazteca.bazdigitalmovil"));
			startActivity(intent);
		}
	}

	/**
	 * The target activity is named by a string, so the compiler cannot check it exists. Request
	 * code 135 is not handled in onActivityResult, so its result is ignored.
	 */
	public final void openCardAddUpdate(){

		Intent intent = new Intent();

		intent.setClassName(this, "selsarex.sistemastpe.com.paymentandservices.view.activities.CardAddUpdateActivity");
		intent.putExtra( "extraCard", "extraCard" );

		startActivityForResult( intent, 135 );
	}

	/**
	 * Ends the session, starts the splash screen, then calls super.onBackPressed to finish this
	 * activity. Calling super bypasses the overridden onBackPressed, so no confirmation dialog
	 * appears here.
	 */
	public final void logout(){
		AuthManager.getInstance().closeSession(this);
		AppUtils.startActivityByName(this,"mx.com.lanlevo.core2.home.Core2SplashActivity",1111);
		super.onBackPressed();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Returning successfully from the account status screen ends the session
		if(requestCode == 1235 && resultCode == RESULT_OK){
			logout();
		}

	}

	/**
	 * Replaces the normal back action. It logs an analytics event and shows a confirm dialog:
	 * accept calls logout and cancel only dismisses the dialog.
	 */
	@Override
	public void onBackPressed() {

		Bundle bundle = new Bundle();
		bundle.putString("section", "cerrar_sesion");
		AnalyticsTracker.getInstance(getApplicationContext()).logEvent("enrrutado_por_pago_normal", bundle);
		View customLayout = LayoutInflater.from(this).inflate(ResLayout.layout__billing_close_session_alert,null);
		Button button = customLayout.findViewById(ResourceIds.btnAceptar);
		Button button2 = customLayout.findViewById(ResourceIds.btnCancelar);
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, ResStyle.alerta_tema_Light));
		builder.setView(customLayout);
		final AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logout();
			}
		});

		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		// Together with setCanceledOnTouchOutside(false), this leaves the two buttons as the only
		// way to close the dialog.
		dialog.setCancelable(false);
		dialog.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(ResLayout.activity_billing);

		accountToken = getIntent().getStringExtra("extra_account");
		View info = findViewById(ResourceIds.billing__info_iv);

		// Shown before the request is queued. Both listeners dismiss it with
		// dismissAllowingStateLoss, which does not throw if the activity state has already been
		// saved.
		loadingDialog = FullscreenDialogFragment.showIn(this);

		final View payButton = findViewById(ResourceIds.billing__do_pay_btn);
		payButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Bundle bundle = new Bundle();
				bundle.putString("section", "ir_al_modulo_de_pago");
				AnalyticsTracker.getInstance(getApplicationContext()).logEvent("enrrutado_por_pago_normal", bundle);
				// Disabled for 3000 ms after a tap, so repeated taps cannot launch the account
				// status screen twice.
				payButton.setEnabled(false);
				AppUtils.startActivityByName(BillingActivity.this
						, "mx.com.lanlevo.core4.billing.AccountStatusActivity"
						, 1235);
				v.postDelayed(new Runnable() {
					@Override
					public void run() {
						payButton.setEnabled(true);
					}
				}, 3000);
			}
		});

		payAppIcon = findViewById(ResourceIds.act_pay_methods_pay_app_icon);
		nameView = findViewById(ResourceIds.billing__name);
		dueView = findViewById(ResourceIds.billing__due);
		phoneView = findViewById(ResourceIds.billing__phone);
		paymentMethodsList = findViewById(ResourceIds.billing_payment_methods);

		// The body is form-style. For example, token "abc" gives "type=676&token=abc". No extra
		// headers are sent.
		Request<BillingResponse> billingRequest = new BillingRequest( RetryPolicies.BASE_URL + "/Admin",
				"type=676&token=" + accountToken, null,
				new Response.Listener<BillingResponse>() {
					@Override
					public void onResponse(BillingResponse response) {
						// Builds a minimal profile holding only the contract number and auth type
						// MOROSO, and stores it as the selected profile.
						ProfileResponse perfilUsuario = new ProfileResponse();
						final UserProfile perfilVO = new UserProfile();
						perfilVO.account = response.responseVO.suscriptorVO.susContract;

						perfilVO.authType = AuthType.MOROSO;
						perfilUsuario.setProfileVO(perfilVO);
						ProfilePrefs.setPerfilSeleccionado(perfilUsuario);
						AnalyticsTracker.recordEvent(response.responseVO.suscriptorVO.susContract);
						billingResponse = response;
						nameView.setText(response.responseVO.suscriptorVO.susName);

						dueView.setText(getString(StringRes2.billing_adeudo,response.responseVO.suscriptorVO.susBalance));

						final String callCenterPhone = response.responseVO.callCenterPhone;
						phoneView.setText(Html.fromHtml(getString(StringRes2.billing_phone,callCenterPhone)));

						// Click-to-dial is attached only when a dialer app exists. Spaces are
						// stripped, so "55 1234 5678" becomes "tel:5512345678".
						if(CryptoUtils.hasDialerApp(BillingActivity.this))
						phoneView.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(Intent.ACTION_DIAL);
								intent.setData(Uri.parse("tel:"+callCenterPhone.replace(" ","")));
								startActivity(intent);
							}});

						// Without bank references the list keeps no adapter and shows nothing.
						if(response.responseVO.bankReferences != null){
							showBankReferences(paymentMethodsList,response.responseVO.bankReferences);
						}

						// All the payment-app steps and the login analytics event are inside this
						// try block. An exception at any step skips the steps after it, but the
						// loading dialog is still dismissed below.
						try {
							findViewById( ResourceIds.act_pay_methods_pay_app_content ).setOnClickListener(
									new View.OnClickListener() {
										@Override
										public void onClick(View v) {

											// Always opens the deep link of the first app in
											// arrayApps; the analytics event below is logged
											// whether or not a link was opened.
											if( billingResponse != null && billingResponse.responseVO.arrayApps != null )

												openUrl( billingResponse.responseVO.arrayApps.get( 0 ).deepLink );

											Bundle bundle = new Bundle();
											bundle.putString("section", "pagar_con_banco_azteca");
											AnalyticsTracker.getInstance(getApplicationContext()).logEvent("enrrutado_por_pago_normal", bundle);
										}
									} );

							// Uses the first image of the first app that has a non-null url3X3;
							// later images are ignored.
							for (PaymentsImage image:
									response.responseVO.arrayApps.get( 0 ).mims ) {

								if(image.url3X3 != null) {

									payAppIcon.setImageURI(image.url3X3);
									break;
								}
							}

							Bundle bundle = new Bundle();
							// Reports the auth type set above, which is always MOROSO here.
							bundle.putString("method", perfilVO.authType.name());
							bundle.putBoolean("is_routed",true);
							AnalyticsTracker.getInstance(BillingActivity.this).logEvent("login",bundle);

						}catch (Exception e){
							e.printStackTrace();
						}
						loadingDialog.dismissAllowingStateLoss();
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						error.printStackTrace();
						// The pay button stays disabled, because only its own click handler
						// re-enables it.
						payButton.setEnabled(false);
						loadingDialog.dismissAllowingStateLoss();
					}
				});

		billingRequest.setRetryPolicy(RetryPolicies.DEFAULT_RETRY_POLICY);
		VolleyUtils.createRequestQueue(this).add(billingRequest);

		// Each tap builds and shows a new popup anchored under the info icon, and popupBuilder
		// keeps only the latest builder.
		info.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				popupBuilder = new FloatingPopup.Builder(BillingActivity.this)
						.setAnchor(v)
						.setParentView(createInfoLayout())
						.setColor(getResources().getColor(ColorResources.dark_gray))
						.setGravity(Gravity.BOTTOM);

				popupBuilder.build().show();
			}
		});

		findViewById(ResourceIds.billing__close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});

		findViewById(ResourceIds.billing__cards_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openCardAddUpdate();
			}
		});

	}

	/**
	 * Sets a new adapter over the given list, replacing any previous adapter. It is only called
	 * when the reply has a non-null bankReferences.
	 */
	public final void showBankReferences(@NonNull RecyclerView paymentMethodsList,List<BankReferencesItem> ref){
		paymentMethodsList.setAdapter(new BankReferencesAdapter(ref));
	}

	/**
	 * Shows one label/value row per bank reference. It keeps the caller's list rather than copying
	 * it, and the item count is that list's size.
	 */
	public static class BankReferencesAdapter extends RecyclerView.Adapter<BankReferencesAdapter.BankReferenceViewHolder>{

		public final List<BankReferencesItem> bankReferences;

		public BankReferencesAdapter(List<BankReferencesItem> references) {
			bankReferences = references;
		}

		@Override
		public void onBindViewHolder(BankReferenceViewHolder holder, int position) {
			holder.labelView.setText(bankReferences.get(position).bankReferenceVO.label);
			holder.valueView.setText(bankReferences.get(position).bankReferenceVO.value);
		}

		@Override
		public BankReferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(parent.getContext()).inflate(ResLayout.item__bank_reference,parent,false);
			return new BankReferenceViewHolder(view);
		}

		@Override
		public int getItemCount() {
			return bankReferences.size();
		}

		/**
		 * Inner (non-static) holder that looks up both text views once when the row view is
		 * created.
		 */
		public class BankReferenceViewHolder extends RecyclerView.ViewHolder{

			public final TextView labelView;
			public final TextView valueView;

			public BankReferenceViewHolder(View itemView) {
				super(itemView);

				labelView = itemView.findViewById(ResourceIds.bank_label);
				valueView = itemView.findViewById(ResourceIds.bank_reference);

			}
		}
	}

	/**
	 * Puts the token in the "extra_account" extra that onCreate reads, and records it with the
	 * analytics tracker before starting the activity.
	 */
	public static void launchWithToken(Context context, String token){
		final Intent intent = new Intent(context,BillingActivity.class);
		intent.putExtra("extra_account",token);
		AnalyticsTracker.recordEvent(token);
		context.startActivity(intent);
	}

}
