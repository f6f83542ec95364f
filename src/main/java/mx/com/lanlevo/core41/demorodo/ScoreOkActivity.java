/*
 * Shows a success or a failure screen, chosen by a boolean extra, with the success text passed in
 * by the caller.
 */
package mx.com.lanlevo.core41.demorodo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.TotalPlay.totalplay.R;

public class ScoreOkActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Finishes the calling activity right after the launch, so pressing back does not return to
     * it.
     */
    public static void startActivity(Activity activity, boolean ok, String text) {
        Intent intent = new Intent(activity, ScoreOkActivity.class);
        intent.putExtra("OK", ok);
        intent.putExtra("text", text);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing OK extra defaults to false and shows the failure layout; only the success
        // layout gets its text set.
        if(getIntent().getBooleanExtra("OK", false)) {
            setContentView(R.layout.demos__activity_score_ok);
            ((TextView) findViewById(R.id.text)).setText(getIntent().getStringExtra("text"));
        } else
            setContentView(R.layout.demos__activity_score_fail);
    }

    @Override
    public void onClick(View v) {
        // Only the demo_ok view closes the screen; clicks on any other view do nothing.
        if(v.getId() == R.id.demo_ok) {
            finish();
        }
    }
}
