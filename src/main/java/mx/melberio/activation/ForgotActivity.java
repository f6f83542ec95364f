/*
 * Hosts the forgot-credentials layout with an exit button in place of the close button, closes
 * itself on exit or on activation, and reports each lifecycle step to ActivityTracker.
 */
package mx.melberio.activation;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.provider.ActivityTracker;

import mx.garrobex.core.base.R;

public class ForgotActivity extends AppCompatActivity implements ActivateConfirmFragment.ActivateListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The tracker is notified before the superclass call, here and in onPause and onResume
		// alike.
		ActivityTracker.notifyCreate(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.core4__activity_forgot);

		findViewById(R.id.action_bar_close).setVisibility(View.GONE);

		View exit = findViewById(R.id.action_bar_exit);
		exit.setVisibility(View.VISIBLE);
		exit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ForgotActivity.this.finish();
			}
		});
	}

	@Override
	public void onActivate(String string, String string1) {
		// Both arguments are ignored; any activation simply closes the screen.
		finish();
	}

	@Override
	public void onPause() {
		ActivityTracker.notifyPause(this);
		super.onPause();
	}

	@Override
	public void onResume() {
		ActivityTracker.notifyResume(this);
		super.onResume();
	}
}
