/*
 * Shows the outcome screen of a card payment, read from the launching Intent, and lets the user
 * save or share a picture of that screen. onCreate reads the case code and transaction number,
 * then runs bindResources, setFont, analytics logging and setOnClicks on the bound views, and
 * chargeAnimation fills in the icon and texts half a second later. The capture button goes through
 * requestPermissions and onRequestPermissionsResult to saveDraw, which previews the main_content
 * view in a ScreenshotDialog. The share button runs shareDraw, which writes the same view to a
 * cached JPEG and hands it to a chooser. caseResult and transactionNumber must be set before
 * bindResources and chargeAnimation run, because both branch on them.
 */
package mx.com.lanlevo.core41.cash.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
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

import selsarex.sistemastpe.com.paymentandservices.view.activities.BaseSelsaRexActivity;

import screenshot.ScreenshotDialog;

public class BaseResultActivity extends BaseSelsaRexActivity {

    //TextViews
    public TextView titleView;
    public TextView subtitleView;
    public TextView acceptButton;
    public TextView receiptView;
    public TextView routedView;

    //CheckIcon
    public TotalBaseDrawee checkIcon;

    //Views
    public View shareButton;
    public View captureButton;
    public View shareContainer;

    //CaseEvent
    public static int caseSuccess = 32;
    /**
     * Codes the caller puts in the "extraCaseResult" extra; any other value, including the default
     * 0 when the extra is missing, takes the failure branch in onCreate, but chargeAnimation then
     * changes neither icon nor subtitle.
     */
    public static int caseError = 33;

    //CaseResult
    public int caseResult;
    /**
     * Copied from the launching Intent in onCreate before any view is bound; the other methods
     * only read these two fields.
     */
    public String transactionNumber;

    /**
     * Matched in onRequestPermissionsResult, so only answers to the storage request made by
     * requestPermissions lead to saveDraw.
     */
    public final int permissionRequestCode = 1000;

    /**
     * Must run after setContentView, since every lookup resolves against the result layout. The
     * share and capture area is shown only for caseSuccess, so a failed payment offers no capture.
     */
    public final void bindResources()
    {
        shareContainer = findViewById(R.id.act_base_result_capture_share);
        shareContainer.setVisibility(this.caseResult == caseSuccess ? View.VISIBLE:View.GONE);
        titleView = (TextView) findViewById(R.id.act_base_result_title);
        subtitleView = (TextView) findViewById(R.id.act_base_result_subtitle);
        acceptButton = (TextView) findViewById(R.id.act_base_result_accept);
        receiptView = (TextView) findViewById(R.id.act_base_result_comprobant);
        checkIcon = findViewById(R.id.act_base_result_check_green);
        captureButton = findViewById(R.id.act_base_result_capture);
        shareButton = findViewById(R.id.act_base_result_share);
        routedView = findViewById(R.id.act_base_result_routed);

        //En el caso de una transacción exitosa con pago enrutado, muestra el aviso.
        if (this.caseResult == caseSuccess && AuthManager.getInstance().isRouted()){
            // Both conditions are needed: a routed session with a failed payment keeps the notice
            // hidden.
            routedView.setVisibility(View.VISIBLE);
        }
    }

    public final void chargeAnimation()
    {
        // The total of 500 ms is shorter than the 1000 ms interval, so the countdown acts as a
        // single half-second delay before onFinish swaps in the result icon and texts.
        CountDownTimer animationTimer = new CountDownTimer(500, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                //Of Success or Error
                if (caseResult == caseSuccess)
                {
                    checkIcon.setImageResource(R.drawable.check_anim);
                    // For example, transactionNumber "123456" gives the subtitle "No. de
                    // transacción 123456".
                    String textSubtitle = "No. de transacción " + transactionNumber;
                    subtitleView.setText(textSubtitle);
                }
                else if (caseResult == caseError)
                {
                    checkIcon.setImageResource(R.drawable.ic_cross);
                    titleView.setText("Tu pago no se pudo completar.");
                    // On failure the raw transaction number is shown with no label.
                    subtitleView.setText(transactionNumber);
                }
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super so the closing uses the same slide animations as onCreate and the accept
        // button.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarEnabled(false);
        setContentView(R.layout.zalvifen_payments__activity_base_result);

        //Into Variables
        Intent callerIntent = this.getIntent();
        // Defaults to 0 when the extra is absent, which matches neither caseSuccess nor caseError.
        this.caseResult = callerIntent.getIntExtra("extraCaseResult", 0);
        this.transactionNumber =  getIntent().getStringExtra("extraTransactionNumber");

        bindResources();
        setFont();
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        if(caseResult == caseSuccess) {
            final String amount = getIntent().getStringExtra("extraAmount");
            Bundle params = new Bundle();
            params.putString("item_id", transactionNumber);
            params.putString("item_name", "PAGO CON TC");
            // The "extraAmount" string is parsed as a decimal, e.g. "150.50" becomes 150.5, and
            // the same number fills both price and value.
            params.putDouble("price", Double.parseDouble(amount));
            params.putDouble("value", Double.parseDouble(amount));
            params.putString("currency", "MXN");
            AnalyticsTracker.getInstance(this).logEvent("ecommerce_purchase", params);

            // Only a successful payment reports RESULT_OK; in every other case the caller gets
            // Activity's default result, RESULT_CANCELED.
            this.setResult(Activity.RESULT_OK);
        }
        else {
            // Set here straight away so a failure shows its title before the delayed animation;
            // chargeAnimation sets the same text again for caseError.
            titleView.setText("Tu pago no se pudo completar.");

            //analytics
            final Bundle params = new Bundle();
            params.putString("achievement_id", transactionNumber);
            AnalyticsTracker.getInstance(this).logEvent("ERROR_PAGO", params);
        }
        setOnClicks();
        chargeAnimation();
        // The my-payments shortcut is shown for prepaid sessions whatever the payment outcome.
        if(AuthManager.getInstance().isPrepaid()){
            View myPaymentButton =  findViewById(R.id.act_base_result_my_payments);
            myPaymentButton.setVisibility(View.VISIBLE);
            myPaymentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyPaymentsActivity.startActivity(BaseResultActivity.this);
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case permissionRequestCode:
                // Only the first grant result is checked; requestPermissions asks for read and
                // write together, with read listed first.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    // saveDraw runs 800 ms after the grant arrives rather than immediately.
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
        // Below API 23, storage permissions are granted at install time, so the screen is saved
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Either permission missing triggers a request for both; the answer comes back in
            // onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
            }else {
                saveDraw();
            }
        } else {
            saveDraw();
        }
    }

    public final void saveDraw() {
        ScreenshotDialog screenshotDialog = ScreenshotDialog.newInstance();
        View mainView = findViewById(R.id.main_content);
        // The preview is a bitmap of main_content taken at this moment; the dialog then handles
        // saving and calls back through the listener below.
        screenshotDialog.setPreviewBitmap(AppUtils.getViewBitmap(mainView));
        screenshotDialog.setPreviewFormat("JPG");
        screenshotDialog.setSaveBitmapListener(new ScreenshotDialog.OnSaveBitmapListener() {
            @Override
            public void onSaveBitmapCompleted() {
                View mainContent = BaseResultActivity.this.findViewById(R.id.main_content);
                String message = "Captura Guardada.";
                // 2000 is a custom duration in milliseconds, used for every snackbar on this
                // screen.
                Snackbar snackbar = Snackbar.make(mainContent, message, 2000);
                snackbar.show();
            }

            @Override
            public void onSaveBitmapCanceled() {
                View mainContent = BaseResultActivity.this.findViewById(R.id.main_content);
                String message = "Se canceló la captura.";
                Snackbar snackbar = Snackbar.make(mainContent, message, 2000);
                snackbar.show();
            }
        });
        screenshotDialog.show(getSupportFragmentManager(), "saveBitmap");
    }

    public final void setFont()
    {
        // The font is loaded from assets on every call, and it is applied only to the four text
        // views listed here.
        Typeface myTypeFace = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");
        titleView.setTypeface(myTypeFace);
        subtitleView.setTypeface(myTypeFace);
        acceptButton.setTypeface(myTypeFace);
        receiptView.setTypeface(myTypeFace);
    }

    public final void setOnClicks()
    {
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish comes first, and the transition override after it sets the closing
                // animation.
                finish();
                overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
            }
        });

        captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Capture goes through the permission check first, not straight to saveDraw.
                requestPermissions();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDraw();
            }
        });
    }

    public final void shareDraw() {
        try{
            // Writes cacheDir/images/image.jpg, creating the folder if needed, and overwrites the
            // previous capture on every share.
            File file = new File(getCacheDir(), "images");
            file.mkdirs();
            FileOutputStream outputStream = new FileOutputStream(file + "/image.jpg");
            View mainView = findViewById(R.id.main_content);
            Bitmap bitmap = AppUtils.getViewBitmap(mainView);
            // Quality 100 is the highest JPEG setting that Bitmap.compress accepts, on its 0 to
            // 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();

            File imagePath = new File(getCacheDir(), "images");
            // The authority must match a FileProvider declared for the app, and the file must sit
            // in a path that provider exposes, or getUriForFile fails.
            Uri contentUri = FileProvider.getUriForFile(this, "mx.com.lanlevo.core4.fileprovider", new File(imagePath, "image.jpg"));
            if (null != contentUri) {
                final Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The query runs on a bare ACTION_SEND intent with no type yet, and every package
                // it returns is granted read and write access to the image URI.
                List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    shareIntent.setClipData(ClipData.newRawUri("", contentUri));
                }
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                ContentResolver cR = getContentResolver();
                // The MIME type comes from the provider for this URI, so the chooser lists only
                // apps that accept that type.
                shareIntent.setDataAndType(contentUri, cR.getType(contentUri));
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                startActivity(Intent.createChooser(shareIntent, "Elige una aplicación."));
            }
        } catch(IOException exception){
            exception.printStackTrace();
            View mainContent = BaseResultActivity.this.findViewById(R.id.main_content);
            String message = "No se pudo compartir la captura.";
            Snackbar snackbar = Snackbar.make(mainContent, message, 2000);
            snackbar.show();
        }
    }

}
