/*
 * Entry screen for the cash flow that first requires fine location permission. onCreate shows the
 * splash fragment at once when permission is already granted, and otherwise asks for it. The
 * permission callback then either shows the splash or closes the screen. Activity results that
 * reach this screen are also handed on to each attached fragment.
 */
package mx.com.lanlevo.core41.cash;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.TotalPlay.totalplay.R;

import app.cash.SplashFragment2;

public class CashMainActivity extends AppCompatActivity {

  /**
   * Launches this screen from the given activity, with no extras.
   */
  public static void startActivity (Activity activity) {
    Intent intent = new Intent(activity, CashMainActivity.class);
    activity.startActivity(intent);
  }

  // 91 is the location permission request code checked in onRequestPermissionsResult
  public final void requestLocationPermission() {
    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
      ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 91);
    }
    else {
      ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 91);
    }
  }

  @Override
  public void onActivityResult (int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Each fragment the manager reports gets the same request code, result code and data.
    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
      fragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.cash__main_activity);
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
      showInitialFragment(savedInstanceState);
    }
    else {
      requestLocationPermission();
    }
  }

  @Override
  public void onRequestPermissionsResult (int requestCode, final @NonNull String[] permissions, final @NonNull int[] grantResults) {
    // Other request codes go to the default handling, and nothing else happens here.
    if (requestCode != 91) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      return;
    }
    // The single requested permission must come back as exactly one granted result. An empty
    // array, as when the request is cancelled, counts as denial and closes the screen.
    if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      // null forces the splash to be added, because no fragment has been shown before the grant.
      showInitialFragment(null);
    }
    else {
      finish();
    }
  }

  public final void showInitialFragment (Bundle savedInstanceState) {
    // On recreation the fragment manager restores the existing fragment, so adding the splash
    // again would stack a duplicate.
    if (savedInstanceState == null) {
      SplashFragment2.showFragment(getSupportFragmentManager());
    }
  }
}
