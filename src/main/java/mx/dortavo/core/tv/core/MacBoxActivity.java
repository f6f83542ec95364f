/*
 * Shows a screen with no title bar, built from the activity_cajas_numero_mac layout, whose home
 * image only closes it. It reports create, pause and resume to ActivityTracker before each
 * superclass call.
 */
package mx.dortavo.core.tv.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import app.provider.ActivityTracker;

public class MacBoxActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		ActivityTracker.notifyCreate(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, or the framework
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_cajas_numero_mac);
		ImageView imgBotonHome = (ImageView)findViewById(R.id.imgHome);
		imgBotonHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void onPause()
	{
		ActivityTracker.notifyPause(this);
		super.onPause();
	}

	@Override
	public void onResume()
	{
		ActivityTracker.notifyResume(this);
		super.onResume();
	}
}
