/*
 * Lets the user edit the name and email of a pre-registration record and hands the record back to
 * the caller. start launches with request code 1238 and the record as a parcelable extra; onCreate
 * reads it and pre-fills four fields. saveChanges copies the field text into the record and
 * returns it as RESULT_OK under the same extra key, which ConfirmActivity.onActivityResult reads.
 * No network call is made; leaving through the close button sets no result, so the caller gets
 * RESULT_CANCELED.
 */
package mx.com.lanlevo.core4.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.TotalPlay.totalplay.R;
import com.google.gson.Gson;

import app.util.AnalyticsTracker;

import app.ui2.FullscreenDialogFragment;

import mx.com.lanlevo.core4.onboarding.model.PreRegisterInfoResponse;

public class EditNameEmailActivity extends AppCompatActivity {
	
	public final Gson gson = new Gson();
	
	public EditText firstNameField;
	public EditText middleNameField;
	public EditText lastNameField;
	public EditText emailField;
	
	public PreRegisterInfoResponse registerInfo;
	
	public DialogFragment progressDialog;
	
	/**
	 * Must be given an Activity because it uses startActivityForResult; the request code and extra
	 * key have to match what the caller checks.
	 */
	public static void start(Activity activity, PreRegisterInfoResponse registerInfo) {
		final Intent intent = new Intent(activity, EditNameEmailActivity.class);
		intent.putExtra("extra_PreRegisterInfoResponse", registerInfo);
		activity.startActivityForResult(intent, 1238);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.onboarding__activity_edit_name_email);
		
		findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		
		findViewById(R.id.onboarding_update_info).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				saveChanges();
				Bundle params = new Bundle();
				params.putString("section", "guardar_cambios");
				AnalyticsTracker.getInstance(getApplicationContext()).logEvent("preregistro", params);
			}
		});
		
		// Must be read before the fields are filled, since the setText calls below dereference it.
		registerInfo = getIntent().getParcelableExtra("extra_PreRegisterInfoResponse");
		
		firstNameField = findViewById(R.id.onboarding__firstName);
		middleNameField = findViewById(R.id.onboarding__middleName);
		lastNameField = findViewById(R.id.onboarding__lastName);
		emailField = findViewById(R.id.onboarding__email);
		
		firstNameField.setText(registerInfo.client.firstName);
		middleNameField.setText(registerInfo.client.midleName);
		lastNameField.setText(registerInfo.client.lastName);
		emailField.setText(registerInfo.client.correo);
	}
	
	/**
	 * Field text is stored as typed, so an emptied field becomes an empty string in the record;
	 * the screen finishes right after setResult, so nothing is saved remotely here.
	 */
	public final void saveChanges() {
		progressDialog = FullscreenDialogFragment.showIn(this);
		registerInfo.client.firstName = firstNameField.getText().toString();
		registerInfo.client.midleName = middleNameField.getText().toString();
		registerInfo.client.lastName = lastNameField.getText().toString();
		registerInfo.client.correo = emailField.getText().toString();
		
		Intent intent = new Intent();
		intent.putExtra("extra_PreRegisterInfoResponse", registerInfo);
		
		setResult(Activity.RESULT_OK, intent);
		finish();
	}
	
}
