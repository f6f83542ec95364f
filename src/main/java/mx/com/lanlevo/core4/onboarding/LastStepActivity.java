/*
 * Final onboarding step, where the user chooses a password for the account in the passed record.
 * After each edit, three checks tick their checkboxes, and the login view is enabled only when all
 * three pass. Sending builds a GET URL from the account, the email and the trimmed password; a
 * zero status stores the future login, opens AccountReadyActivity and finishes, while a nonzero
 * status or a network error shows a dialog and logs an analytics event. The request queue is
 * created lazily on the first send and stopped in onDestroy.
 */
package mx.com.lanlevo.core4.onboarding;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.regex.Pattern;

import app.util.AnalyticsTracker;

import app.api2.ApiUrls;
import app.config.RetryPolicies;
import app.ui2.FullscreenDialogFragment;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.model.AccountEditResponse;
import mx.com.lanlevo.core4.onboarding.model.PreRegisterInfoResponse;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;
import mx.com.lanlevo.widget.AlertDialog2;

public class LastStepActivity extends AppCompatActivity {
	
	public PreRegisterInfoResponse registerInfo;
	
	public EditText passwordField;
	public CheckBox lengthCheckBox;
	public CheckBox capsCheckBox;
	public CheckBox symbolCheckBox;
	public TextView loginView;
	
	public DialogFragment progressDialog;
	private RequestQueue requestQueue;
	
	public static void start(Activity activity, PreRegisterInfoResponse info) {
		final Intent intent = new Intent(activity, LastStepActivity.class);
		intent.putExtra("extra_PreRegisterInfoResponse", info);
		activity.startActivity(intent);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.onboarding__activity_last_step);
		
		registerInfo = getIntent().getParcelableExtra("extra_PreRegisterInfoResponse");
		
		findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		
		passwordField = findViewById(R.id.onboarding__pass);
		lengthCheckBox = findViewById(R.id.onboarding__cb_length);
		capsCheckBox = findViewById(R.id.onboarding__cb_caps);
		symbolCheckBox = findViewById(R.id.onboarding__cb_symbol);
		loginView = findViewById(R.id.onboarding__login);
		
		passwordField.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
				//Unused
			}
			
			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
			}
			
			@Override
			public void afterTextChanged(Editable editable) {
				loginView.setEnabled(isFormValid());
			}
		});
		
		loginView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendAccountEdit();
			}
		});
	}
	
	/**
	 * Each check sets its checkbox and then returns its state, so the box and the result always
	 * agree. This one needs at least 8 characters after trimming: "  abc1234  " trims to 7 and
	 * fails.
	 */
	public final boolean checkLength(){
		lengthCheckBox.setChecked(passwordField.getText().toString().trim().length() > 7);
		return lengthCheckBox.isChecked();
	}
	/**
	 * Ticks symbolCheckBox when the password contains at least one digit anywhere, e.g.
	 * "Abcdefgh1" passes and "Abcdefgh!" fails.
	 */
	public final boolean checkDigits(){
			Pattern pattern = Pattern.compile("\\d+");
			symbolCheckBox.setChecked(pattern.matcher(passwordField.getText().toString()).find());
		return symbolCheckBox.isChecked();
	}
	/**
	 * Only the unaccented letters A to Z count as uppercase.
	 */
	public final boolean checkUppercase(){
		capsCheckBox.setChecked(passwordField.getText().toString().matches(".*[A-Z].*"));
		return capsCheckBox.isChecked();
	}
	
	public final void sendAccountEdit() {
		progressDialog = FullscreenDialogFragment.showIn(this);
		final ApiUrls apiUrls = new ApiUrls();
		// The password is trimmed the same way as in checkLength, so the length that was checked
		// is the length that is sent.
		final String url = apiUrls.registerUrl(registerInfo.account, registerInfo.client.correo, passwordField.getText().toString().trim());
		
		final Request request = new GsonRequest(
				Request.Method.GET,
				url,
				"{}",
				AccountEditResponse.class,
				null,
				new Response.Listener<AccountEditResponse>() {
					@Override
					public void onResponse(AccountEditResponse response) {
						progressDialog.dismissAllowingStateLoss();
						// A first status entry of 0 means success; the same trimmed password is
						// saved for the next login.
						if(response.resultVO.status.get(0) == 0) {
							AuthManager.getInstance().setFutureLogin(LastStepActivity.this, registerInfo.account, passwordField.getText().toString().trim());
							AccountReadyActivity.startActivity(LastStepActivity.this);
							final Bundle bundle = new Bundle();
							bundle.putInt("success", 1);
							AnalyticsTracker.getInstance(LastStepActivity.this).logEvent("sign_in", bundle);
							finish();
						} else {
							// The first server message is shown in a dialog and also logged as the
							// analytics error id.
							showMessageDialog(response.resultVO.message.get(0), false);

							final Bundle bundle = new Bundle();
							bundle.putString("achievement_id", response.resultVO.message.get(0));
							bundle.putString("item_name", "SIGN IN");
							AnalyticsTracker.getInstance(LastStepActivity.this).logEvent("service_error", bundle);
						}
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(final VolleyError error) {
						// Network failures only dismiss the dialog and leave this screen open so
						// the user can try again.
						progressDialog.dismissAllowingStateLoss();
						final AlertDialog2.Builder builder = new AlertDialog2.Builder(new ContextThemeWrapper(LastStepActivity.this, R.style.alerta_tema));
						builder.setMessage(R.string.error);
						builder.setTitle2(VolleyUtils.getErrorMessage(error));
						builder.setNegativeButton(R.string.salir, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
						builder.create().show();

						final Bundle bundle = new Bundle();
						bundle.putString("achievement_id", VolleyUtils.getErrorMessage(error));
						bundle.putString("item_name", "SIGN IN");
						AnalyticsTracker.getInstance(LastStepActivity.this).logEvent("service_error", bundle);
					}
				});
		
		request.setTag("AccountEdit");
		request.setRetryPolicy(RetryPolicies.DEFAULT);
		// Created on the first send and reused for later ones; onDestroy stops it only if it
		// exists.
		if (requestQueue == null) {
			requestQueue = VolleyUtils.createRequestQueue(this);
		}
		requestQueue.add(request);
		
	}
	/**
	 * Uses the non-short-circuit & so all three checks run and every checkbox refreshes, e.g.
	 * "abc" fails the length check, but the uppercase and digit boxes are still updated.
	 */
	public final boolean isFormValid(){
		return checkLength() &
			   checkUppercase() &
			   checkDigits();
	}
	/**
	 * Shows message in a custom layout; the check image is set only for a successful result. Only
	 * dialogs for unsuccessful results can be cancelled with back, and the OK button always
	 * dismisses. The one caller here passes false.
	 */
	public final void showMessageDialog(String message, boolean isSuccessful){
		final View rootView = LayoutInflater.from(this).inflate(R.layout.dialogo_recuperacion, null);
		final TextView text = rootView.findViewById(R.id.txtRespuesta);
		final Button okButton = rootView.findViewById(R.id.btnAceptar);
		final ImageView imageView = rootView.findViewById(androidx.media.R.id.icon);
		
		if(isSuccessful){
			imageView.setImageResource(R.drawable.check_anim);
		}
		
		text.setText(message);
		final AlertDialog2 dialog = new AlertDialog2.Builder(
				new ContextThemeWrapper(this, R.style.alerta_tema_Light))
				.setView(rootView)
				.create();
		dialog.setCanceledOnTouchOutside(true);
		
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.setCancelable(!isSuccessful);
		dialog.show();
	}
	
	@Override
	public void onDestroy() {
		// Stopping the queue keeps its workers from running after the screen is gone.
		if (requestQueue != null) {
			requestQueue.stop();
		}
		super.onDestroy();
	}
	
}
