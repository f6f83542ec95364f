/*
 * Shows the outcome of a payment: launch packs the result case, amount and transaction number into
 * an Intent, and onCreate reads them, binds and styles the views, logs an analytics event chosen
 * by the case, wires the buttons and starts a short delayed animation. Success is the only case
 * that shows the capture and share row, can show the routed notice, and sets RESULT_OK, while any
 * other case takes the failure branch. The capture button goes through a storage permission check
 * before saveDraw opens a preview dialog. The share button writes a JPEG of the main content to
 * the cache directory and offers it through a chooser.
 */
package selsarex.sistemastpe.com.paymentandservices.view.activities;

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

import com.TotalPlay.totalplay.R;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import app.util.AnalyticsTracker;
import app.util.AppUtils;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.prepaid.MyPaymentsActivity;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import screenshot.ScreenshotDialog;

public class BaseResultActivity extends BaseSelsaRexActivity {

    /**
     * Result codes compared against caseResult; a launched value matching neither still takes the
     * failure branch in onCreate, but chargeAnimation then changes neither the icon nor the
     * subtitle.
     */
    public static int caseSuccess = 32;
    public static int caseFailure = 33;
    /**
     * Read from the intent in onCreate and set to 0 when the extra is missing, which matches
     * neither constant.
     */
    public int caseResult;

    public TextView titleView, subtitleView, acceptButton, comprobantView, routedView;
    public TotalBaseDrawee checkView;
    public View captureShareView;
    public View captureButton, shareButton;
    public String transactionNumber;

    /**
     * Matched in onRequestPermissionsResult to tell the storage request apart from any other
     * permission result.
     */
    public final int permissionRequestCode = 1000;

    /**
     * @param activity      {@link Activity}
     * @param resultCase    Int
     * @param amount        String
     * @param transactionID {@link String}
     */
    public static void launch(Activity activity, int resultCase, String amount, String transactionID) {
        // Started for result so the caller gets RESULT_OK only after a successful payment; these
        // extra keys must match the ones read in onCreate.
        Intent intent = new Intent(activity, BaseResultActivity.class);
        intent.putExtra("extraCaseResult", resultCase);
        intent.putExtra("extraTransactionNumber", transactionID);
        intent.putExtra("extraAmount", amount);
        activity.startActivityForResult(intent, 1235);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same slide animation as entry and the accept button.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarEnabled(false);
        setContentView(R.layout.payments__activity_base_result_dark);
        // The result case is read first because bindResources depends on it
        caseResult = getIntent().getIntExtra("extraCaseResult", 0);
        transactionNumber = getIntent().getStringExtra("extraTransactionNumber");
        bindResources();
        setFont();
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);


        // The amount string is parsed for both price and value, so a success launch needs a
        // numeric amount; for example "150.50" logs 150.5 in both fields.
        if (caseResult == caseSuccess) {
            String amount = getIntent().getStringExtra("extraAmount");
            Bundle params = new Bundle();
            params.putString("item_id", transactionNumber);
            params.putString("item_name", "PAGO CON TC");
            params.putDouble("price", Double.parseDouble(amount));
            params.putDouble("value", Double.parseDouble(amount));
            params.putString("currency", "MXN");
            AnalyticsTracker.getInstance(this).logEvent("ecommerce_purchase", params);
            setResult(RESULT_OK);
        } else {
            // The failure title is set at once here, and chargeAnimation sets it again after its
            // delay, but only when the case is caseFailure.
            titleView.setText("Tu pago no se pudo completar.");
            Bundle params = new Bundle();
            params.putString("achievement_id", transactionNumber);
            AnalyticsTracker.getInstance(this).logEvent("ERROR_PAGO", params);
        }
        // Listeners and the animation come after bindResources, since both dereference the bound
        // views.
        setOnClicks();
        chargeAnimation();

        // The my-payments link is made visible and clickable only here, for prepaid users.
        if (AuthManager.getInstance().isPrepaid()) {
            View myPayments = findViewById(R.id.act_base_result_my_payments);
            myPayments.setVisibility(View.VISIBLE);
            myPayments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyPaymentsActivity.startActivity(BaseResultActivity.this);
                }
            });
        }
    }

    public final void bindResources() {
        captureShareView = findViewById(R.id.act_base_result_capture_share);
        // The capture and share row is hidden for every non-success case, so captureButton and
        // shareButton can only be pressed after a success.
        captureShareView.setVisibility(caseResult == caseSuccess ? View.VISIBLE : View.GONE);
        titleView = (TextView) findViewById(R.id.act_base_result_title);
        subtitleView = (TextView) findViewById(R.id.act_base_result_subtitle);
        acceptButton = (TextView) findViewById(R.id.act_base_result_accept);
        comprobantView = (TextView) findViewById(R.id.act_base_result_comprobant);
        checkView = (TotalBaseDrawee) findViewById(R.id.act_base_result_check_green);
        captureButton = findViewById(R.id.act_base_result_capture);
        shareButton = findViewById(R.id.act_base_result_share);
        routedView = (TextView) findViewById(R.id.act_base_result_routed);

        // The routed notice needs both a successful payment and a routed account.
        if (caseResult == caseSuccess && AuthManager.getInstance().isRouted()) {
            routedView.setVisibility(View.VISIBLE);
        }
    }


    public final void setFont() {
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");
        titleView.setTypeface(font);
        subtitleView.setTypeface(font);
        acceptButton.setTypeface(font);
        comprobantView.setTypeface(font);
    }

    public final void setOnClicks() {
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
            }
        });

        captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermissions();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDraw();
            }
        });

    }

    public final void chargeAnimation() {
        // A 500 ms total with a 1000 ms interval means onFinish runs once, half a second after
        // start, and onTick does no work.
        new CountDownTimer(500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The success icon and the "No. de transacción" subtitle appear only after the
                // delay, so the subtitle keeps its layout text for the first half second.
                if (caseResult == caseSuccess) {
                    checkView.setImageResource(R.drawable.check_anim);
                    String transText = "No. de transacción " + transactionNumber;
                    subtitleView.setText(transText);
                } else if (caseResult == caseFailure) {
                    checkView.setImageResource(R.drawable.ic_cross);
                    titleView.setText("Tu pago no se pudo completar.");
                    subtitleView.setText(transactionNumber);
                }
            }
        }.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == permissionRequestCode) {
            // Only the first entry is checked, which is the read permission in the array built by
            // requestPermissions; a denial or an empty result array from a cancelled request does
            // nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The Handler is bound to the thread this callback runs on, and saveDraw runs 800
                // ms after the grant instead of immediately.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        saveDraw();
                    }
                }, 800);
            }
        }
    }

    public final void requestPermissions() {
        // Below Android M storage permissions are granted at install time, so the capture goes
        // straight to saveDraw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both read and write must already be granted to skip the request; if either is
            // missing, both are asked for together.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                saveDraw();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
            }
        } else {
            saveDraw();
        }
    }


    public final void shareDraw() {
        try {
            File file = new File(getCacheDir(), "images");
            file.mkdirs();
            // Every share overwrites the same file, images/image.jpg in the cache directory, at
            // JPEG quality 100.
            FileOutputStream stream = new FileOutputStream(file + "/image.jpg");
            AppUtils.getViewBitmap(findViewById(R.id.main_content)).compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.close();
            File imagePath = new File(getCacheDir(), "images");
            // The authority must match a FileProvider declared for the app, otherwise
            // getUriForFile throws an IllegalArgumentException, which the IOException handler
            // below does not catch.
            Uri uri = FileProvider.getUriForFile(this, "mx.com.lanlevo.core4.fileprovider", new File(imagePath, "image.jpg"));

            if (uri != null) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // Each activity that resolves a plain ACTION_SEND intent is granted read and write
                // access to the URI, in addition to the grant flags added to the intent itself.
                List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                // On Lollipop and earlier the URI is also placed in ClipData, so the grant flags
                // on the intent cover it there too.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    intent.setClipData(ClipData.newRawUri("", uri));
                }
                intent.setAction(Intent.ACTION_SEND);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.setDataAndType(uri, getContentResolver().getType(uri));
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // The chooser lets the user pick the target app; the content type is taken from
                // the resolver for the provider URI.
                startActivity(Intent.createChooser(intent, "Elige una aplicación."));
            }
        } catch (IOException e) {
            // Only I/O failures while writing the file land here, and the user sees a two-second
            // Snackbar instead of the chooser.
            e.printStackTrace();
            Snackbar.make(findViewById(R.id.main_content), "No se pudo compartir la captura.", 2000).show();
        }
    }

    public final void saveDraw() {
        // saveDraw captures main_content as a bitmap and hands it to the dialog as a JPG preview;
        // the save itself happens inside the dialog, which reports back through the callback.
        ScreenshotDialog dialog = ScreenshotDialog.newInstance();
        dialog.setPreviewBitmap(AppUtils.getViewBitmap(findViewById(R.id.main_content)));
        dialog.setPreviewFormat("JPG");
        dialog.setSaveCallback(new ScreenshotDialog.SaveCallback() {
            @Override
            public void onSaveBitmapCompleted() {
                // Both callbacks answer with a two-second Snackbar anchored on main_content, one
                // for a completed save and one for a cancelled one.
                Snackbar.make(findViewById(R.id.main_content), "Captura Guardada.", 2000).show();
            }

            @Override
            public void onSaveBitmapCanceled() {
                Snackbar.make(findViewById(R.id.main_content), "Se canceló la captura.", 2000).show();
            }
        });
        // The dialog is shown through the support fragment manager under the tag "saveBitmap".
        dialog.show(getSupportFragmentManager(), "saveBitmap");

    }
}
