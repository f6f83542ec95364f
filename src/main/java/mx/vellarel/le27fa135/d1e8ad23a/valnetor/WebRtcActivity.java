/*
 * Opens the WebRTC layout; the static launcher attaches an equipment serial number to the intent
 * as an extra. Apart from inflating the layout, the activity only reports lifecycle events to
 * ActivityTracker.
 */
package mx.vellarel.le27fa135.d1e8ad23a.valnetor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.strings.StringVault;
import app.provider.ActivityTracker;

import com.TotalPlay.totalplay.R;

public class WebRtcActivity extends AppCompatActivity {

    /**
     * The extra key comes from StringVault entry 95963, so any code reading the serial back must
     * look it up with that same entry.
     */
    public static void startActivity(Activity activity, String equipmentSerialNumber) {
        Intent intent = new Intent(activity, WebRtcActivity.class);
        String extraKey = StringVault.getString("95963");
        intent.putExtra(extraKey, equipmentSerialNumber);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        ActivityTracker.notifyCreate(this, savedInstanceState);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.valnetor__activity_webrtc);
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
