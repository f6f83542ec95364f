/*
 * Shows a fixed layout with no title bar, and its only control is the home icon, which finishes
 * the activity and returns to the screen below.
 */
package mx.com.lanlevo.video.totalplay;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import app.resources4.LayoutRes2;
import app.resources4.ResourceIds2;

public class Numero_mac_cajas_activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(LayoutRes2.activity_cajas_numero_mac);
		
		ImageView foot_home = (ImageView) findViewById(ResourceIds2.imgHome);
		foot_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				finish();
			}
		});

	}

}
