package mx.com.lanlevo.core5.relocation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.TotalPlay.totalplay.R;

import app.address.RelocationFragment;

/**
 * The move-of-address request: hosts RelocationFragment, which leads through the new address,
 * its feasibility and the visit's schedule.
 */
public class RelocationActivity extends AppCompatActivity {

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, RelocationActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core5__activity_relocation);
        // After recreation the fragment manager restores the fragment; adding it again would
        // stack a second one.
        if (savedInstanceState == null) {
            RelocationFragment.Companion.show(getSupportFragmentManager());
        }
    }
}
