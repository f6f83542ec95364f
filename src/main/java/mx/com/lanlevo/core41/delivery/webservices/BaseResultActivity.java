/*
 * Shows the outcome of a card payment. launch packs the case code, amount, transaction id or error
 * text and card digits into Intent extras. onCreate lays out the views, reads those extras, logs
 * an analytics purchase or error event, and on success sets RESULT_OK; chargeAnimation then fills
 * in the icon and texts after a short delay. Capture and share both snapshot the main_content
 * view: capture saves it through SaveBitmapDialog after any storage permission request, and share
 * writes a JPEG to the cache and sends it through a FileProvider URI.
 */
package mx.com.lanlevo.core41.delivery.webservices;

import android.Manifest;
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
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import app.util.AnalyticsTracker;
import app.util.AppUtils;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.widget.TotalBaseDrawee;
import selsarex.sistemastpe.com.paymentandservices.view.activities.BaseSelsaRexActivity;

public class BaseResultActivity extends BaseSelsaRexActivity {

    /**
     * Case codes for launch's caseResult. onCreate treats every code other than
     * CASE_CONFIRM_PAY_SUCCESS as a failure, but chargeAnimation changes the icon and texts only
     * for CASE_CONFIRM_PAY_FAILED.
     */
    public static int CASE_CONFIRM_PAY_SUCCESS = 32;
    public static int CASE_CONFIRM_PAY_FAILED = 33;

    private TextView titleTextView;
    private TextView subtitleTextView;
    private TextView btn1TextView;
    private TextView btn2TextView;
    private TextView isRoutedTextView;

    private TotalBaseDrawee checkGreen;
    private View captureView;
    private View shareView;
    private View captureShareView;


    private int resultCase;
    /**
     * On success this is the transaction id shown in the subtitle and logged as item_id; on
     * failure it is the error text shown as the subtitle and logged as achievement_id.
     */
    private String transactionOrResultDescrip;
    /**
     * Digits printed after the masked prefix. The four-argument launch passes an empty string,
     * which leaves the card line out.
     */
    private String cardNumber;


    /**
     * Request code for the storage permission prompt. onRequestPermissionsResult compares against
     * the literal 1000, so the two must stay equal.
     */
    private final int STORAGE_PERMISSIONS = 1000;


    /**
     * Looks up every view in the layout set in onCreate, so it must run after setContentView.
     * setFont and setOnClicks rely on the fields it fills.
     */
    private void bindResources() {
        captureShareView = (View) findViewById(R.id.act_base_result_capture_share);
        captureShareView.setVisibility(resultCase == CASE_CONFIRM_PAY_SUCCESS ? View.VISIBLE : View.GONE);
        titleTextView = (TextView) findViewById(R.id.act_base_result_title);
        subtitleTextView = (TextView) findViewById(R.id.act_base_result_subtitle);
        btn1TextView = (TextView) findViewById(R.id.act_base_result_accept);
        btn2TextView = (TextView) findViewById(R.id.act_base_result_comprobant);
        checkGreen = (TotalBaseDrawee) findViewById(R.id.act_base_result_check_green);
        captureView = (View) findViewById(R.id.act_base_result_capture);
        shareView = (View) findViewById(R.id.act_base_result_share);
        isRoutedTextView = (TextView) findViewById(R.id.act_base_result_routed);
        if (resultCase == CASE_CONFIRM_PAY_SUCCESS && AuthManager.getInstance().isRouted()) {
            isRoutedTextView.setVisibility(View.VISIBLE);
        }
    }

    private void chargeAnimation() {
        // Used only as a one-shot delay: the 500 ms total is shorter than the 1000 ms interval, so
        // onFinish fires after about half a second and onTick has nothing to do.
        new CountDownTimer(500, 1000) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                if (resultCase == CASE_CONFIRM_PAY_SUCCESS) {
                    checkGreen.setImageResource(R.drawable.check_anim);

                    // Example: with cardNumber "1234" and id "987", the subtitle has three lines:
                    // the purchase line, "Tarjeta: **** **** **** 1234" and "ID Transacción: 987".
                    // With an empty cardNumber only the ID line remains.
                    String aux = "";
                    if (!cardNumber.isEmpty()) {
                        aux = "Se complet\u00f3 la compra con TCD.\n" +
                                "Tarjeta: **** **** **** " + cardNumber + "\n";
                    }
                    aux = aux + "ID Transacci\u00f3n: ";
                    aux = aux + transactionOrResultDescrip;
                    subtitleTextView.setText(aux);
                } else {
                    if (resultCase == CASE_CONFIRM_PAY_FAILED) {
                        checkGreen.setImageResource(R.drawable.ic_cross);
                        titleTextView.setText("Tu pago no se pudo completar.");
                        subtitleTextView.setText(transactionOrResultDescrip);
                    }
                }
            }
        }.start();
    }

    public static void launch(Activity activity, int caseResult, String amount, String resultDescrip) {
        launch(activity, caseResult, amount, resultDescrip, "");
    }

    private void requestPermissions() {
        // From API 23, storage access is a runtime permission. If read and write are both already
        // granted, the capture is saved at once; otherwise the prompt is shown and
        // onRequestPermissionsResult continues. Older versions grant these permissions at install,
        // so saving goes straight ahead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                saveDraw();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS);
            }
        } else {
            saveDraw();
        }
    }

    private void saveDraw() {
        SaveBitmapDialog dialog = SaveBitmapDialog.newInstance();
        // The preview is a bitmap of the whole main_content view, the same view the snackbars
        // attach to.
        dialog.setPreviewBitmap(AppUtils.getViewBitmap(findViewById(R.id.main_content)));
        dialog.setPreviewFormat("JPG");
        dialog.setOnSaveBitmapListener(new SaveBitmapDialog.OnSaveBitmapListener() {
            @Override
            public void onSaveBitmapCanceled() {
                Snackbar.make(findViewById(R.id.main_content), "Se cancel\u00f3 la captura.", 2000).show();
            }

            @Override
            public void onSaveBitmapCompleted() {
                Snackbar.make(findViewById(R.id.main_content), "Captura Guardada.", 2000).show();
            }
        });
        dialog.show(getSupportFragmentManager(), "saveBitmap");
    }

    private void setFont() {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");
        titleTextView.setTypeface(typeface);
        subtitleTextView.setTypeface(typeface);
        btn1TextView.setTypeface(typeface);
        btn2TextView.setTypeface(typeface);
    }

    private void setOnClicks() {
        btn1TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen with the same left-slide transition used on entry and in
                // onBackPressed.
                finish();
                onBackPressed();
                overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
            }
        });
        captureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermissions();
            }
        });
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDraw();
            }
        });
    }

    private void shareDraw() {
        try {
            // Writes the snapshot as a quality-100 JPEG to images/image.jpg under the cache
            // directory. Any earlier capture is overwritten, so each share sends the current
            // screen.
            File file = new File(this.getCacheDir(), "images");
            file.mkdirs();
            FileOutputStream stream = new FileOutputStream(file + "/image.jpg");
            AppUtils.getViewBitmap(findViewById(R.id.main_content)).compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.close();
            file = new File(this.getCacheDir(), "images");
            // The authority must match a FileProvider declared for the app, and the cache images
            // directory must be among its configured paths; otherwise getUriForFile throws
            // IllegalArgumentException.
            Uri contentUri = FileProvider.getUriForFile(this, "mx.com.lanlevo.core4.fileprovider", new File(file, "image.jpg"));
            if (contentUri != null) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                List<ResolveInfo> resInfoList = this.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
                // Grants read and write access on the URI to every package with an activity that
                // resolves the ACTION_SEND intent, so the chosen target can open the file.
                for (ResolveInfo resolveInfo : resInfoList) {
                    this.grantUriPermission(resolveInfo.activityInfo.packageName, contentUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                // On Lollipop and older, the URI is also put into ClipData so the grant flags
                // added below apply to it.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    shareIntent.setClipData(ClipData.newRawUri("", contentUri));
                }

                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                shareIntent.setDataAndType(contentUri, this.getContentResolver().getType(contentUri));
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                this.startActivity(Intent.createChooser(shareIntent, "Elige una aplicaci\u00f3n."));
            }
        } catch (IOException e) {
            // If the file cannot be created or written, only a snackbar is shown and nothing is
            // shared.
            e.printStackTrace();
            Snackbar.make(findViewById(R.id.main_content), "No se pudo compartir la captura.", 2000).show();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarEnabled(false);
        setContentView(R.layout.delivery__activity_base_result);
        bindResources();
        setFont();
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        // The keys must match those written by the five-argument launch. A missing case extra
        // reads as 0, which takes the failure branch below.
        resultCase = getIntent().getIntExtra("extraCaseResult", 0);
        transactionOrResultDescrip = getIntent().getStringExtra("extraTransactionNumber");
        cardNumber = getIntent().getStringExtra("extraCardSelected");

        if (resultCase == CASE_CONFIRM_PAY_SUCCESS) {
            String amount = getIntent().getStringExtra("extraAmount");
            final Bundle params = new Bundle();
            params.putString("item_id", transactionOrResultDescrip);
            params.putString("item_name", "PAGO CON TC");
            // On success the amount extra must be a numeric string: "150.50" is logged as 150.5
            // for both price and value in MXN, and null or non-numeric text throws.
            params.putDouble("price", Double.parseDouble(amount));
            params.putDouble("value", Double.parseDouble(amount));
            params.putString("currency", "MXN");
            AnalyticsTracker.getInstance(this).logEvent("ecommerce_purchase", params);

            // Only the success path sets RESULT_OK; on failure the caller gets the default
            // RESULT_CANCELED.
            setResult(RESULT_OK);
        } else {
            titleTextView.setText("Tu pago no se pudo completar.");
            final Bundle params = new Bundle();
            params.putString("achievement_id", transactionOrResultDescrip);
            AnalyticsTracker.getInstance(this).logEvent("ERROR_PAGO", params);
        }

        setOnClicks();
        chargeAnimation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, which is READ_EXTERNAL_STORAGE in the order
        // requested, and a denial does nothing. On a grant, saveDraw runs 800 ms later on the main
        // thread.
        if (requestCode == 1000) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        saveDraw();
                    }
                }, 800);
            }
        }
    }

    public static void launch(Activity activity, int caseResult, String amount, String resultDescrip, String cardSelected) {
        // These extra keys are the ones onCreate reads, so renaming one side requires renaming the
        // other.
        Intent intent = new Intent(activity, BaseResultActivity.class);
        intent.putExtra("extraCaseResult", caseResult);
        intent.putExtra("extraTransactionNumber", resultDescrip);
        intent.putExtra("extraCardSelected", cardSelected);
        intent.putExtra("extraAmount", amount);
        activity.startActivity(intent);
    }

}
