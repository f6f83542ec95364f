/*
 * Runs a full-screen QR scanner that returns the first decoded text to the activity that launched
 * it for a result. Two static launchers start it with a boolean extra and different request codes,
 * and onCreate reads that flag to choose the header, the footer and an optional bottom sheet. The
 * reader view is built only after the checked permission is granted, either in onCreate or in
 * onRequestPermissionsResult. Until then qrCodeReaderView stays null, so the lifecycle methods
 * test for it. A decoded code sets RESULT_OK with the text; otherwise the activity ends with
 * RESULT_CANCELED, or with RESULT_FIRST_USER from the footer outside live-shopping mode.
 */
package mx.vellarel.le27fa135.cardpay;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import mx.vellarel.le27fa135.d1e8ad23a.barcode.QRCodeReaderView;
import app.util.AppUtils;

public final class ScannerActivity extends AppCompatActivity implements
   QRCodeReaderView.OnQRCodeReadListener {

   public ViewGroup mainLayout;
   public TextView btnFooter, tv_header;
   public QRCodeReaderView qrCodeReaderView;
   public CheckBox flashlightCheckBox;
   public CheckBox enableDecodingCheckBox;

   /**
    * Set once in onCreate from the intent extra, with false used when the extra is absent, so it
    * is never null after onCreate.
    */
   public Boolean isLiveShopping;
   /**
    * Guards onQRCodeRead so only the first decoded code stops the camera and sets a result;
    * callbacks arriving before finish takes effect are ignored.
    */
   public boolean isGettingInfo = false;
   /**
    * Built only in live-shopping mode and null otherwise, which the footer click checks before
    * showing it.
    */
   public BottomSheetDialog customDialog;

   /**
    * Request code 1242 lets the caller's onActivityResult tell a plain scan from a live-shopping
    * scan, which uses 1243.
    */
   public static void startActivity(Activity activity) {
      Intent intent = new Intent(activity, ScannerActivity.class);
      intent.putExtra(StringVault.getString("115180"), false);
      activity.startActivityForResult(intent, 1242);
   }

   public static void startLiveShopping(Activity activity) {
      Intent intent = new Intent(activity, ScannerActivity.class);
      intent.putExtra(StringVault.getString("115181"), true);
      activity.startActivityForResult(intent, 1243);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      ActivityTracker.notifyCreate(this, savedInstanceState);
      super.onCreate(savedInstanceState);
      setContentView(R.layout.bf2022__scanner_activity);
      mainLayout = (ViewGroup) findViewById(R.id.topLayout);
      btnFooter = (TextView) findViewById(R.id.onboarding__type_phone);
      tv_header = (TextView) findViewById(R.id.tv_header);
      // The default false covers launches without the extra, which get the plain layout.
      isLiveShopping = getIntent().getBooleanExtra(StringVault.getString("115182"), false);
      if (isLiveShopping) {
         findViewById(R.id.iv_header_logo).setVisibility(View.VISIBLE);
         findViewById(R.id.iv_header_logo).setVisibility(View.VISIBLE);
         btnFooter.setVisibility(View.VISIBLE);
         btnFooter.setText(StringVault.getString("115183"));
         tv_header.setText(StringVault.getString("115184"));
         // The sheet is created here but shown only when the footer is clicked.
         customDialog = AppUtils.createBottomSheet(ScannerActivity.this, 0,
                 LayoutInflater.from(this).inflate(R.layout.core5_dialog_qr_information, null));
      } else {
         findViewById(R.id.iv_header_logo).setVisibility(View.GONE);
         findViewById(R.id.iv_header_logo).setVisibility(View.GONE);
         btnFooter.setVisibility(View.GONE);
         tv_header.setText(StringVault.getString("115185"));
      }
      // If the permission is already granted the reader is built at once; otherwise building waits
      // for the reply to REQUEST_CODE.
      final String permission = StringVault.getString("115186");
      if (ContextCompat.checkSelfPermission(this, permission)
         == PackageManager.PERMISSION_GRANTED) {
         initQRCodeReaderView();
      } else {
         requestCameraPermission();
      }

      btnFooter.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (isLiveShopping) {
               if (customDialog != null) {
                  customDialog.show();
               }
            } else {
               // Outside live-shopping mode the footer ends the scan with RESULT_FIRST_USER, so
               // the caller can tell it apart from a cancel or a read.
               setResult(RESULT_FIRST_USER);
               finish();
            }
         }
      });

      findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            finish();
         }
      });

      // Default result, so leaving through close or back without a read returns RESULT_CANCELED;
      // onQRCodeRead and the footer overwrite it before finishing.
      setResult(RESULT_CANCELED);
   }

   // Called when the activity is resumed
   @Override
   public void onResume() {
      ActivityTracker.notifyResume(this);
      super.onResume();
      // Null while the permission has not been granted, so no camera is started.
      if (qrCodeReaderView != null) {
         qrCodeReaderView.startCamera();
      }
   }

   @Override
   public void onPause() {
      ActivityTracker.notifyPause(this);
      super.onPause();
      if (qrCodeReaderView != null) {
         qrCodeReaderView.stopCamera();
      }
   }

   /**
    * Must match the code sent in requestCameraPermission; replies with any other code go to the
    * superclass.
    */
   private final static int REQUEST_CODE = 90;

   @Override
   public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
      if (requestCode != REQUEST_CODE) {
         super.onRequestPermissionsResult(requestCode, permissions, grantResults);
         return;
      }

      // Exactly one permission is requested, so exactly one granted entry is required; an empty
      // array, as from an interrupted request, is treated as a denial.
      if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
         initQRCodeReaderView();
      } else {
         // With attachToRoot true, inflate returns the camera frame itself, so the whole frame
         // becomes the click target.
         final View allowManually
            = getLayoutInflater().inflate(R.layout.onboarding__layout_camera_permision,
            (ViewGroup) mainLayout.findViewById(R.id.camera_frame), true);

         allowManually.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Opens an activity for this app's package using a vault action and scheme, then
               // finishes, so the scanner starts fresh when it is launched again.
               Intent intent = new Intent(StringVault.getString("115170"));
               String packageName = getPackageName();
               Uri uri = Uri.fromParts(StringVault.getString("115171"), packageName, null);
               intent.setData(uri);
               startActivity(intent);
               finish();
            }
         });
      }
   }

   @Override
   public void onQRCodeRead(String text, PointF[] points) {
      // The flag is set before the camera stops so that a second callback cannot replace the
      // result.
      if (isGettingInfo) return;
      isGettingInfo = true;
      if (qrCodeReaderView != null) {
         qrCodeReaderView.stopCamera();
      }
      Intent intent = new Intent();
      // The caller must read the decoded text with this same vault key.
      intent.putExtra(StringVault.getString("115187"), text);
      setResult(RESULT_OK, intent);
      finish();
   }

   /**
    * Sends the request with REQUEST_CODE so that onRequestPermissionsResult handles the reply.
    */
   public final void requestCameraPermission() {
      final String permission = StringVault.getString("115188");
      if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
         ActivityCompat.requestPermissions(this, new String[] { permission }, REQUEST_CODE);
      } else {
         ActivityCompat.requestPermissions(this, new String[] { permission }, REQUEST_CODE);
      }
   }

   public final void initQRCodeReaderView() {
      // Inflates the decoder layout into the camera frame; its views are looked up from that
      // returned content.
      View content = getLayoutInflater().inflate(R.layout.qrdecoder__content_decoder,
         (ViewGroup) mainLayout.findViewById(R.id.camera_frame), true);

      qrCodeReaderView = (QRCodeReaderView) content.findViewById(R.id.qrdecoderview);
      flashlightCheckBox = (CheckBox) content.findViewById(R.id.flashlight_checkbox);
      enableDecodingCheckBox = (CheckBox) content.findViewById(R.id.enable_decoding_checkbox);

      // Refocuses every 2000 ms, that is, every two seconds.
      qrCodeReaderView.setAutofocusInterval(2000L);
      qrCodeReaderView.setOnQRCodeReadListener(this);
      qrCodeReaderView.setBackCamera();
      // Each checkbox drives the reader directly, one for the torch and one for decoding, and only
      // changes that setting when it is toggled.
      flashlightCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            qrCodeReaderView.setTorchEnabled(isChecked);
         }
      });
      enableDecodingCheckBox.setOnCheckedChangeListener(
         new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               qrCodeReaderView.setQRDecodingEnabled(isChecked);
            }
         });
      // Starting here lets scanning begin as soon as the view exists, without waiting for the next
      // onResume.
      qrCodeReaderView.startCamera();
   }
}
