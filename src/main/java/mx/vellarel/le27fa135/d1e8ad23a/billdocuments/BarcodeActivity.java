/*
 * Shows a barcode string both as text and as a Codabar image rendered by the ZXing BarcodeEncoder.
 * startActivity passes the string under the ACCOUNT_BARCODE key; onCreate reads it back and hands
 * it to getBardcode.
 */
package mx.vellarel.le27fa135.d1e8ad23a.billdocuments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.strings.StringDecoder;
import app.provider.ActivityTracker;

import com.TotalPlay.totalplay.R;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public class BarcodeActivity extends AppCompatActivity {

    public ImageView accountBarCode;

    public TextView txtBarcodeNumber;

    /**
     * Extra key shared by startActivity and onCreate, so the sender and the receiver use the same
     * key.
     */
    public static String ACCOUNT_BARCODE = StringDecoder.getString("95455");

    public BarcodeEncoder barcodeEncoder;

    public static void startActivity(Activity activity, String barCode) {
        Intent caller = new Intent(activity, BarcodeActivity.class);
        caller.putExtra(ACCOUNT_BARCODE, barCode);
        activity.startActivity(caller);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zalvifen_fragment_barcode);

        accountBarCode = (ImageView) findViewById(R.id.account_bar_code);
        txtBarcodeNumber = findViewById(R.id.txt_barcode_number);
        barcodeEncoder = new BarcodeEncoder();

        String barCode = getIntent().getStringExtra(ACCOUNT_BARCODE);


        findViewById(R.id.btn_close).setOnClickListener(v -> onBackPressed());
        getBardcode(getIntent().getStringExtra(ACCOUNT_BARCODE));
    }


    /**
     * The text is set before encoding, so the number still shows if encodeBitmap throws, for
     * example on a null string or on characters Codabar cannot encode; the image then stays as the
     * layout left it.
     */
    public void getBardcode(String barcodeGsny) {
        txtBarcodeNumber.setText(barcodeGsny);
        try {
            // Renders the barcode at 1920 by 350 pixels.
            Bitmap bitmap = barcodeEncoder.encodeBitmap(barcodeGsny, BarcodeFormat.CODABAR, 1920, 350);

            accountBarCode.setImageBitmap(bitmap);

        } catch (Exception e) {

        }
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
