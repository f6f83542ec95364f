/*
 * Shows the prepaid plan screen, which callers open for a result with request code 1234 and an
 * optional PrepaidResponse under "extra_my_plan". The screen slides in on create and slides out on
 * back. Its close button goes back and its login button opens the profile screen. When a screen it
 * opened returns RESULT_OK for code 1234, this screen passes RESULT_OK to its own caller and
 * closes, so a stack of such screens unwinds together.
 */
package mx.com.lanlevo.core4.prepaid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.core4.auth.ProfileActivity;
import mx.com.lanlevo.core4.prepaid.model.PrepaidResponse;

public class MyPrepaidPlanActivity extends AppCompatActivity {

  public static void start(Activity activity, PrepaidResponse prepaidResponse) {
    Intent intent = new Intent(activity, MyPrepaidPlanActivity.class);
    // A null response only leaves out the extra; the screen still opens.
    if (prepaidResponse != null)
      intent.putExtra("extra_my_plan", prepaidResponse);
    activity.startActivityForResult(intent, 1234);
  }

  // A successful result from a screen opened with request code 1234 closes this screen too.
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
      setResult(resultCode);
      finish();
    } else
      super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(R.anim.fade_in, R.anim.trans_left_out);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.prepaid__activity_my_plan);
    overridePendingTransition(R.anim.trans_left_in, R.anim.fade_out);
    findViewById(R.id.action_bar_close).setOnClickListener(v -> onBackPressed());
    findViewById(R.id.action_bar_login).setOnClickListener((v) -> ProfileActivity.startActivity(MyPrepaidPlanActivity.this));
  }
}
