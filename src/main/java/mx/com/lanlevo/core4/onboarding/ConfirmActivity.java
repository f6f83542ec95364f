/*
 * Shows a pre-registration record looked up by a QR id and takes the user through confirming it.
 * onResume posts the lookup only while registerInfo is null, so a record restored from saved state
 * or returned by the edit screen is shown again without a new fetch. showInfo stores each record
 * in registerInfo and fills the views. The pay button chains two posts: updateInfo sends the name
 * and email, and on success confirmInfo sends the account and opens the last step. Every request
 * is tagged "ConfirmActivity" so onPause can cancel them together, and progressDialog holds
 * whichever progress dialog is current.
 */
package mx.com.lanlevo.core4.onboarding;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.TotalPlay.totalplay.R;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.util.AnalyticsTracker;
import app.util.StringResources;

import app.config.RetryPolicies;
import app.ui2.FullscreenDialogFragment;

import mx.com.lanlevo.core4.auth.ActivateActivity;
import mx.com.lanlevo.core4.onboarding.model.PreRegisterInfoResponse;
import mx.com.lanlevo.core4.onboarding.model.UpdateInfoRequest;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;
import mx.com.lanlevo.widget.AlertDialog2;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmActivity extends AppCompatActivity {
	
	/**
	 * Created once in onCreate and shared by the lookup, update and confirm requests.
	 */
	public RequestQueue requestQueue;
	/**
	 * Read from the launch intent; it is the only value in the lookup body.
	 */
	public String qrId;
	
	public TextView nameView;
	public TextView emailView;
	public TextView phoneView;
	public TextView addressView;
	public TextView planView;
	public TextView payButton;
	
	/**
	 * Null until the first record arrives, and onResume uses that as its "fetch needed" flag; it
	 * is kept across recreation through the instance state.
	 */
	public PreRegisterInfoResponse registerInfo;
	
	/**
	 * Reassigned each time a request starts; showInfo, the error listeners and onPause dismiss
	 * whatever it currently points to.
	 */
	public DialogFragment progressDialog;
	
	/**
	 * The extra key must match the one onCreate reads into qrId.
	 */
	public static void startActivity(Activity activity, String qrId) {
		Intent intent = new Intent(activity, ConfirmActivity.class);
		intent.putExtra("extra_qr_id", qrId);
		activity.startActivity(intent);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.onboarding__activity_confirm);
		
		qrId = getIntent().getStringExtra("extra_qr_id");
		requestQueue = VolleyUtils.createRequestQueue(this);
		
		findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		nameView = findViewById(R.id.onboarding__name);
		emailView = findViewById(R.id.onboarding__email);
		phoneView = findViewById(R.id.onboarding__phone);
		addressView = findViewById(R.id.onboarding__address);
		planView = findViewById(R.id.onboarding__plan);
		payButton = findViewById(R.id.package__do_pay);
		
		// The analytics event is logged as soon as the update is queued, whatever the server later
		// answers.
		payButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				updateInfo();
				Bundle params = new Bundle();
				params.putString("section", "datos_correctos");
				AnalyticsTracker.getInstance(getApplicationContext()).logEvent("preregistro", params);
			}
		});
	}
	
	/**
	 * Android delivers this result before onResume, so showInfo has already set registerInfo by
	 * then and onResume redisplays the edited record instead of fetching the original again.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 1238 is the request code EditNameEmailActivity is started with
		if(requestCode == 1238 && resultCode == RESULT_OK) {
			PreRegisterInfoResponse result = data.getParcelableExtra("extra_PreRegisterInfoResponse");
			showInfo(result);
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		// Restoring the record here, before onResume runs, means a recreated screen skips the
		// network lookup.
		super.onRestoreInstanceState(savedInstanceState);
		registerInfo = savedInstanceState.getParcelable("registerInfoResponse");
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable("registerInfoResponse", registerInfo);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Body is {"id": qrId}; the catch only logs, so the request is still built if put fails.
		JSONObject params = new JSONObject();
		try {
			params.put("id", qrId);
		} catch(JSONException e) {
			e.printStackTrace();
		}
		
		final Request request = new GsonRequest<PreRegisterInfoResponse>(
				StringResources.getString(R.string.onboarding__get_info),
				params.toString(),
				PreRegisterInfoResponse.class,
				null,
				new Response.Listener<PreRegisterInfoResponse>() {
					@Override
					public void onResponse(PreRegisterInfoResponse response) {
						// A NullPointerException from showInfo, for example a response without
						// client or bundle data, becomes an error dialog whose button closes the
						// screen.
						try {
							showInfo(response);
						} catch (NullPointerException exception) {
							AlertDialog2.Builder builder = new AlertDialog2.Builder(new ContextThemeWrapper(ConfirmActivity.this, R.style.alerta_tema));
							builder.setMessage(R.string.error);
							builder.setTitle2("No se encontró información.");
							builder.setNegativeButton(R.string.aceptar, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									finish();
								}
							});
							builder.create().show();
						}
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(final VolleyError error) {
						error.printStackTrace();
						progressDialog.dismissAllowingStateLoss();
						
						AlertDialog2.Builder builder = new AlertDialog2.Builder(new ContextThemeWrapper(ConfirmActivity.this, R.style.alerta_tema));
						builder.setMessage(R.string.error);
						// Title choice: no connection gives the fixed network message; an HTTP
						// response is checked for 417 first; any other error shows the server
						// message, or the network message when that is null or empty.
						if(error instanceof NoConnectionError) {
							builder.setTitle3(R.string.network_error);
						} else if (error.networkResponse != null) {
							// On 417 the screen opens InfoSentActivity and closes with no dialog;
							// on the first fetch registerInfo is still null, so
							// InfoSentActivity.start leaves the extra out.
							if (error.networkResponse.statusCode == 417){
								InfoSentActivity.start(ConfirmActivity.this, registerInfo);
								finish();
								return;
							} else {
								final String errorMessage = VolleyUtils.getErrorMessage(error);
								builder.setTitle2(errorMessage != null && errorMessage.length() > 0 ? errorMessage : getString(R.string.network_error));
							}
						} else {
							final String errorMessage = VolleyUtils.getErrorMessage(error);
							builder.setTitle2(errorMessage != null && errorMessage.length() > 0 ? errorMessage : getString(R.string.network_error));
						}
						// Accepting the dialog always closes this screen.
						builder.setNegativeButton(R.string.aceptar, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								if (error.networkResponse != null) {
									if (error.networkResponse.statusCode == 417){
										startActivity(new Intent(ConfirmActivity.this, ActivateActivity.class));
									}
								}
								finish();
							}
						});
						builder.create().show();
					}
				}
		);
		
		// The request is built on every resume but queued only while no record is held; the
		// progress dialog is shown after queuing and closed by showInfo or the error listener.
		if(registerInfo == null) {
			request.setTag("ConfirmActivity");
			request.setRetryPolicy(RetryPolicies.DEFAULT);
			requestQueue.add(request);
			progressDialog = FullscreenDialogFragment.showIn(this);
		} else {
			showInfo(registerInfo);
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Because all three request kinds share this tag, leaving the screen mid-lookup,
		// mid-update or mid-confirm drops the request, and Volley then calls none of its
		// listeners.
		requestQueue.cancelAll("ConfirmActivity");
		if (progressDialog != null) {
			progressDialog.dismissAllowingStateLoss();
		}
	}
	
	/**
	 * Stores the record first, because the edit listeners read the registerInfo field when clicked
	 * rather than the argument, so they always pass the latest record to the edit screen.
	 */
	public final void showInfo(PreRegisterInfoResponse info) {
		this.registerInfo = info;
		
		findViewById(R.id.onboarding__edit_email).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				EditNameEmailActivity.start(ConfirmActivity.this, registerInfo);
				Bundle params = new Bundle();
				params.putString("section", "editar_datos");
				AnalyticsTracker.getInstance(getApplicationContext()).logEvent("preregistro", params);
			}
		});
		
		findViewById(R.id.onboarding__edit_name).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				EditNameEmailActivity.start(ConfirmActivity.this, registerInfo);

				Bundle params = new Bundle();
				params.putString("section", "editar_datos");
				AnalyticsTracker.getInstance(getApplicationContext()).logEvent("preregistro", params);
			}
		});
		
		// Name parts are joined with single spaces in first, middle, last order.
		nameView.setText(registerInfo.client.firstName + " " + registerInfo.client.midleName + " " + registerInfo.client.lastName);
		emailView.setText(registerInfo.client.correo);
		final StringBuilder addressBuilder = new StringBuilder();
		// The space after the exterior number is added even when there is no interior number, e.g.
		// street "Reforma", exterior "10", interior null gives "Reforma 10 " on the first line.
		addressBuilder.append(registerInfo.client.calle).append(" ").append(registerInfo.client.numExterior).append(" ");
		if(registerInfo.client.numInterior != null) {
			addressBuilder.append(registerInfo.client.numInterior);
		}
		addressBuilder.append("\n");
		// The address then continues on three more lines: neighborhood, then municipality and
		// state separated by a comma, then "C.P. " followed by the postal code.
		addressBuilder.append(registerInfo.client.colonia)
			.append('\n')
			.append(registerInfo.client.delegacionMunicipio)
			.append(", ")
			.append(registerInfo.client.estado)
			.append('\n')
			.append("C.P. ")
			.append(registerInfo.client.codigoPostal);
		addressView.setText(addressBuilder.toString());
		phoneView.setText(registerInfo.client.telefono);
		
		final StringBuilder planBuilder = new StringBuilder();
		
		// The plan text is the bundle name, then each description entry, every line ending in a
		// newline including the last.
		planBuilder.append(registerInfo.bundle.name).append('\n');
		for(String service : registerInfo.bundle.description) {
			planBuilder.append(service).append('\n');
		}
		planView.setText(planBuilder.toString());
		
		// When called from onActivityResult or with a restored record, progressDialog may be null
		// or a dialog that was already dismissed.
		if (progressDialog != null) {
			progressDialog.dismissAllowingStateLoss();
		}
	}
	/**
	 * First half of the pay flow: shows a progress dialog, sends the account with the current name
	 * and email as JSON, ignores the response body and on success hands over to confirmInfo while
	 * the dialog stays up.
	 */
	public final void updateInfo(){
		progressDialog = FullscreenDialogFragment.showIn(this);
		UpdateInfoRequest request = new UpdateInfoRequest();
		request.account = registerInfo.account;

		request.firstName = registerInfo.client.firstName;
		request.midleName = registerInfo.client.midleName;
		request.lastName = registerInfo.client.lastName;
		request.correo = registerInfo.client.correo;

		Request req = new GsonRequest<>(StringResources.getString(R.string.onboarding__update_info),
				new Gson().toJson(request),
				PreRegisterInfoResponse.class, null,
				new Response.Listener<PreRegisterInfoResponse>() {
					@Override
					public void onResponse(PreRegisterInfoResponse response) {
						confirmInfo();
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						error.printStackTrace();
						progressDialog.dismissAllowingStateLoss();

						AlertDialog2.Builder builder = new AlertDialog2.Builder(new ContextThemeWrapper(ConfirmActivity.this, R.style.alerta_tema));
						builder.setMessage(R.string.error);
						// Unlike the lookup, errors here have no 417 case; every failure ends with
						// a dialog that closes the screen.
						if(error instanceof NoConnectionError) {
							builder.setTitle3(R.string.network_error);
						} else {
							final String errorMessage = VolleyUtils.getErrorMessage(error);
							builder.setTitle2(errorMessage != null && errorMessage.length() > 0 ? errorMessage : getString(R.string.network_error));
						}
						builder.setNegativeButton(R.string.aceptar, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								ConfirmActivity.this.finish();
							}
						});
						builder.create().show();
					}
				});
		req.setTag("ConfirmActivity");
		req.setRetryPolicy(RetryPolicies.DEFAULT);
		requestQueue.add(req);
	}
	/**
	 * Second half of the pay flow: sends an UpdateInfoRequest with only account set. On success it
	 * starts LastStepActivity with the record held in memory, not the response, and finishes.
	 */
	public final void confirmInfo(){
		UpdateInfoRequest request = new UpdateInfoRequest();
		request.account = registerInfo.account;

		Request req = new GsonRequest<>(StringResources.getString(R.string.onboarding__confirm_info),
				new Gson().toJson(request),
				PreRegisterInfoResponse.class, null,
				new Response.Listener<PreRegisterInfoResponse>() {
					@Override
					public void onResponse(PreRegisterInfoResponse response) {
						LastStepActivity.start(ConfirmActivity.this, registerInfo);
						finish();
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						error.printStackTrace();
						// The progress dialog from updateInfo is still showing at this point, so
						// it is dismissed here.
						progressDialog.dismissAllowingStateLoss();

						AlertDialog2.Builder builder = new AlertDialog2.Builder(new ContextThemeWrapper(ConfirmActivity.this, R.style.alerta_tema));
						builder.setMessage(R.string.error);
						if(error instanceof NoConnectionError) {
							builder.setTitle3(R.string.network_error);
						} else {
							final String errorMessage = VolleyUtils.getErrorMessage(error);
							builder.setTitle2(errorMessage != null && errorMessage.length() > 0 ? errorMessage : getString(R.string.network_error));
						}
						builder.setNegativeButton(R.string.aceptar, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								ConfirmActivity.this.finish();
							}
						});
						builder.create().show();
					}
				});
		req.setTag("ConfirmActivity");
		req.setRetryPolicy(RetryPolicies.DEFAULT);
		requestQueue.add(req);
	}
}
