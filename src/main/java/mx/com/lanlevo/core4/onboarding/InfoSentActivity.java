/*
 * Landing screen shown when the record lookup answers HTTP 417. It logs an analytics event, shows
 * a greeting, and its continue button opens ActivateActivity and closes this screen. start
 * attaches the record only when it is non-null, and onCreate never reads it.
 */
package mx.com.lanlevo.core4.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.TotalPlay.totalplay.R;

import app.util.AnalyticsTracker;

import mx.com.lanlevo.core4.auth.ActivateActivity;
import mx.com.lanlevo.core4.onboarding.model.PreRegisterInfoResponse;

public class InfoSentActivity extends AppCompatActivity {
	
	public TextView welcomeView;
	
	public static void start(Activity context, PreRegisterInfoResponse preRegisterInfoResponse){
		Intent intent = new Intent(context, InfoSentActivity.class);
		if (preRegisterInfoResponse!=null){
			intent.putExtra("extra_PreRegisterInfoResponse", preRegisterInfoResponse);
		}
		context.startActivity(intent);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.onboarding__activity_info_sent);
		Bundle params = new Bundle();
		params.putString("section", "ReConfirmarDatos"			);
		AnalyticsTracker.getInstance(getApplicationContext()).logEvent("preregistro", params);
		
		welcomeView = findViewById(R.id.onboarding__welcome);
		// A layout without the welcome view makes findViewById return null; the catch ignores that
		// so the screen still works.
		try {
			welcomeView.setText("!Hola!");
		}catch (NullPointerException e){
		
		}
		
		findViewById(R.id.onboarding__continue).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Disabling the button first keeps a quick second tap from starting activation
				// twice before finish takes effect.
				v.setEnabled(false);
				startActivity(new Intent(InfoSentActivity.this, ActivateActivity.class));
				finish();
			}
		});
	}
	
}
