/*
 * Shows the outcome of a payment confirmation and lets the user save or share a picture of it.
 * launch packs the result case, amount and description into an Intent and opens the screen for a
 * result. onCreate reads them back, binds and styles the views, logs one analytics event per
 * outcome, and starts a ChargeTimer that fills in the icon and texts half a second later through
 * this class's public fields. The capture button goes through a storage permission check to
 * saveDraw. The share button renders the same content view to a cached JPEG and offers it through
 * a chooser.
 */
package payments.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.provider.ActivityTracker;
import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import mx.ixvenex.capture.ImageSaveDialog;
import mx.evdania.commerces.MyPaymentsActivity;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.vellarel.le27fa135.widget.FrescoImageView;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import app.util.AppUtils;

public class ResultActivity extends BaseActivity {

    /**
     * Values compared against resultCase. Any other value, including the 0 default read in
     * onCreate, gets the non-success title and analytics, but ChargeTimer sets no icon for it.
     */
    public static int CASE_CONFIRM_PAY_SUCCESS = 32;

    public static int CASE_CONFIRM_PAY_FAILED = 33;


    /**
     * Request code that ties requestPermissions to onRequestPermissionsResult.
     */
    public final int STORAGE_PERMISSIONS = 1000;


    /**
     * Read from the launching Intent in onCreate before any view binding; bindResources, onCreate
     * and ChargeTimer all branch on it.
     */
    public int resultCase;

    /**
     * Transaction text on success, or the result description otherwise; ChargeTimer writes it into
     * the subtitle.
     */
    public String transactionOrResultDescrip;

    public View captureShareView;

    public TextView titleTextView, subtitleTextView, btn1TextView, btn2TextView, isRoutedTextView;

    public FrescoImageView checkGreen;

    public View shareView, captureView;


    /**
     * onCreate reads these extras back, so a change to any key here needs the matching change
     * there. The caller receives the outcome under request code 1235.
     */
    public static void launch(Activity activity, int resultCase, String amount, String transactionOrResultDescrip) {
        Intent intent = new Intent(activity, ResultActivity.class);

        intent.putExtra(StringDecoder.decryptSafe("139143"), resultCase);
        intent.putExtra(StringDecoder.decryptSafe("139144"), transactionOrResultDescrip);
        intent.putExtra(StringDecoder.decryptSafe("139145"), amount);
        activity.startActivityForResult(intent, 1235);

    }

    @Override public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        setToolbarEnabled(false);

        setContentView(R.layout.payments__activity_base_result_dark);

        // bindResources() depends on the result case
        resultCase = getIntent().getIntExtra(StringDecoder.decryptSafe("139146"), 0);

        bindResources();

        setFont();

        // The slide transition is applied only on releases newer than Android 9; older ones keep
        // the default animation.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        transactionOrResultDescrip = getIntent().getStringExtra(StringDecoder.decryptSafe("139147"));
        if (resultCase == CASE_CONFIRM_PAY_SUCCESS) {

            // amount must be numeric text, because Double.parseDouble throws on null or
            // non-numeric input. For example, "149.50" gives 149.5 for both numeric parameters
            // below.
            String amount = getIntent().getStringExtra(StringDecoder.decryptSafe("139148"));

            Bundle params = new Bundle();
            params.putString(StringDecoder.decryptSafe("139149"), transactionOrResultDescrip);
            params.putString(StringDecoder.decryptSafe("139150"), StringDecoder.decryptSafe("139151"));
            params.putDouble(StringDecoder.decryptSafe("139152"), Double.parseDouble(amount));
            params.putDouble(StringDecoder.decryptSafe("139153"), Double.parseDouble(amount));
            params.putString(StringDecoder.decryptSafe("139154"), StringDecoder.decryptSafe("139155"));
            AnalyticsTracker.getInstance(this).logEvent(StringDecoder.decryptSafe("139156"), params);

            // Only the success path reports RESULT_OK to the launching activity; other cases leave
            // the default result.
            setResult(RESULT_OK);
        } else {
            // The title is set now for any non-success case; ChargeTimer overwrites it later if
            // the case equals CASE_CONFIRM_PAY_FAILED.
            titleTextView.setText(StringDecoder.decryptSafe("139157"));
            Bundle params = new Bundle();
            params.putString(StringDecoder.decryptSafe("139158"), transactionOrResultDescrip);
            AnalyticsTracker.getInstance(this).logEvent(StringDecoder.decryptSafe("139159"), params);
        }

        setOnClicks();

        // Must run after bindResources, since the timer writes into the bound views when it
        // finishes.
        chargeAnimation();

        // The payments link keeps its layout visibility unless the session is prepaid; in that
        // case it is shown and opens MyPaymentsActivity.
        if (SessionManager.getInstance().isPrepaid()) {
            findViewById(R.id.act_base_result_my_payments).setVisibility(View.VISIBLE);
            findViewById(R.id.act_base_result_my_payments).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    MyPaymentsActivity.startActivity(ResultActivity.this);
                }
            });
        }
    }

    /**
     * Caches the layout's views in public fields used by setFont, setOnClicks and ChargeTimer. The
     * capture and share row is shown only on success, so failures offer no save or share.
     */
    public final void bindResources() {
        captureShareView = findViewById(R.id.act_base_result_capture_share);
        captureShareView.setVisibility(resultCase == CASE_CONFIRM_PAY_SUCCESS ? View.VISIBLE : View.GONE);

        titleTextView = (TextView) findViewById(R.id.act_base_result_title);
        subtitleTextView = (TextView) findViewById(R.id.act_base_result_subtitle);
        btn1TextView = (TextView) findViewById(R.id.act_base_result_accept);
        btn2TextView = (TextView) findViewById(R.id.act_base_result_comprobant);
        checkGreen = (FrescoImageView) findViewById(R.id.act_base_result_check_green);
        captureView = findViewById(R.id.act_base_result_capture);
        shareView = findViewById(R.id.act_base_result_share);
        isRoutedTextView = (TextView) findViewById(R.id.act_base_result_routed);

        // This is the only place the routed notice is made visible; otherwise it keeps its layout
        // visibility.
        if (resultCase == CASE_CONFIRM_PAY_SUCCESS && SessionManager.getInstance().isRouted()) {
            isRoutedTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The accept button closes the screen. Capture goes through the permission check, while share
     * calls shareDraw directly because it writes only to the app's cache directory.
     */
    public final void setOnClicks() {

        btn1TextView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                finish();

                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
                    overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);


            }
        });
        captureView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                requestPermissions();
            }
        });
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                shareDraw();
            }
        });
    }

    /**
     * Loads the typeface from assets on each call and applies it to the title, the subtitle and
     * both buttons; isRoutedTextView keeps its own font.
     */
    public final void setFont() {
        Typeface typeface = Typeface.createFromAsset(getAssets(), StringDecoder.decryptSafe("139164"));
        titleTextView.setTypeface(typeface);
        subtitleTextView.setTypeface(typeface);
        btn1TextView.setTypeface(typeface);
        btn2TextView.setTypeface(typeface);
    }

    public final void chargeAnimation() {
        // With 500 ms to run and a 1000 ms interval, the timer finishes before any second tick, so
        // onFinish fires about half a second after onCreate.
        ChargeTimer chargeTimer = new ChargeTimer(this, 500, 1000);
        chargeTimer.start();
    }

    @Override public void onBackPressed() {
        super.onBackPressed();

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        // Only the first grant result is checked. If it is granted, saveDraw runs 800 ms later
        // through a Handler on the current thread's looper. A denial or an empty result does
        // nothing.
        if (requestCode == STORAGE_PERMISSIONS && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        saveDraw();
                    }

                }, 800);

        }
    }

    /**
     *  Preguntamos por permisos Al usuario.
     */
    public final void requestPermissions() {
        // From Android 6, both permissions must already be granted for an immediate save.
        // Otherwise both are requested and the answer arrives in onRequestPermissionsResult.
        // Earlier releases grant at install time, so they save directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String permisionOne = StringDecoder.decryptSafe("139160");
            int permissionCheck = ContextCompat.checkSelfPermission(this, permisionOne);
            String permisionTwo = StringDecoder.decryptSafe("139161");

            if (permissionCheck == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, permisionTwo) == PackageManager.PERMISSION_GRANTED) {
                saveDraw();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{permisionOne, permisionTwo}, STORAGE_PERMISSIONS);
            }
        } else {
            saveDraw();
        }

    }

    /**
     * Renders the main content view to a bitmap and hands it to ImageSaveDialog, which performs
     * the save. The listener reports completion or cancellation in a two-second Snackbar.
     */
    public final void saveDraw() {
        ImageSaveDialog dialog = ImageSaveDialog.newInstance();
        Bitmap bitmap = AppUtils.getBitmapFromView(findViewById(R.id.main_content));
        dialog.setPreviewBitmap(bitmap);
        dialog.setPreviewFormat(StringDecoder.decryptSafe("139162"));
        dialog.setOnSaveBitmapListener(new ImageSaveDialog.SaveListener() {
            @Override public void onSaveBitmapCompleted() {
                Snackbar
                        .make(findViewById(R.id.main_content), StringDecoder.decryptSafe("139178"), 2000)
                        .show();
            }

            @Override public void onSaveBitmapCanceled() {
                Snackbar
                        .make(findViewById(R.id.main_content), StringDecoder.decryptSafe("139177"), 2000)
                        .show();
            }
        });
        dialog.show(getSupportFragmentManager(), StringDecoder.decryptSafe("139163"));
    }

    /**
     * Writes a JPEG of the main content at quality 100 under a subdirectory of the cache. It then
     * wraps a file in that directory as a FileProvider content URI and opens a chooser for it.
     */
    public final void shareDraw() {
        final String ACTION = StringDecoder.decryptSafe("139165");
        final String FILE_NAME = StringDecoder.decryptSafe("139166");
        try {
            File cacheDir = new File(getCacheDir(), FILE_NAME);
            // The mkdirs result is ignored: an existing directory is fine, and a real failure
            // surfaces as an IOException when the stream opens.
            cacheDir.mkdirs();
            FileOutputStream out = new FileOutputStream(cacheDir + StringDecoder.decryptSafe("139167"));
            AppUtils
                    .getBitmapFromView(findViewById(R.id.main_content))
                    .compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();

            File imagePath = new File(getCacheDir(), FILE_NAME);
            File newFile = new File(imagePath, StringDecoder.decryptSafe("139168"));
            final String AUTHORITY = StringDecoder.decryptSafe("139169");
            // AUTHORITY must match a FileProvider declared for the app, or getUriForFile throws
            // instead of returning.
            Uri imageUri = FileProvider.getUriForFile(this, AUTHORITY, newFile);
            if (imageUri != null) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(ACTION);
                // Every activity that resolves the share action gets read and write access to the
                // URI, since the chooser target is not known in advance.
                List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                // The URI is also attached as ClipData only on Lollipop and older.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP)
                    shareIntent.setClipData(ClipData.newRawUri(StringDecoder.decryptSafe("139170"), imageUri));
                shareIntent.setAction(ACTION);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // The MIME type comes from the content resolver for the provider URI, so it
                // follows the shared file's name.
                shareIntent.setDataAndType(imageUri, getContentResolver().getType(imageUri));
                shareIntent.putExtra(StringDecoder.decryptSafe("139171"), imageUri);
                startActivity(Intent.createChooser(shareIntent, StringDecoder.decryptSafe("139172")));
            }

        } catch (IOException e) {
            // A failed write logs the error and tells the user; no chooser is shown.
            e.printStackTrace();
            Snackbar
                    .make(findViewById(R.id.main_content), "No fue posible compartir la imagen", 2000)
                    .show();
        }
    }

    @Override
    public void onPause() {
        // The tracker is notified before the superclass call, as in onCreate.
        ActivityTracker.notifyPause(this);super.onPause();
    }

    @Override
    public void onResume() {
        // Same order as onPause: the tracker first, then the superclass.
        ActivityTracker.notifyResume(this);super.onResume();
    }
}
