/*
 * Shows one account reference full screen as a CODABAR barcode with its digits printed underneath.
 * Callers launch it through the static helper, which stores the reference in an intent extra.
 * onCreate binds the views, creates the encoder, wires the close button to onBackPressed, and then
 * hands that same extra to showBarcode.
 */
package mx.com.lanlevo.core4.billing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.TotalPlay.totalplay.R;

import com.google.zxing.BarcodeFormat;

import com.journeyapps.barcodescanner.BarcodeEncoder;

public class BarcodeFullScreenActivity extends AppCompatActivity {
    /**
     * The launcher helper and onCreate both use this key, so the two must stay the same.
     */
    public static String EXTRA_ACCOUNT_BARCODE = "ACCOUNT_BARCODE";

    public ImageView barcodeImage;
    public TextView barcodeNumberText;
    public BarcodeEncoder barcodeGenerator;

    public static void startActivity(final Activity activity, final String accountNumber) {
        Intent i = new Intent(activity, BarcodeFullScreenActivity.class);
        i.putExtra(EXTRA_ACCOUNT_BARCODE, accountNumber);
        activity.startActivity(i);
    }

    /**
     * The text is set before encoding, so the digits still show if encoding throws; in that case
     * the exception is dropped and the image view keeps its previous content.
     */
    public void showBarcode(String barcodeNUmber) {
        barcodeNumberText.setText(barcodeNUmber);
        try {
            // The full-screen bitmap is 1920 by 350 pixels, larger than the 920 by 200 preview in
            // CommercesActivity.
            Bitmap bitmap = barcodeGenerator.encodeBitmap(barcodeNUmber, BarcodeFormat.CODABAR,
                    1920,
                    350
            );
            barcodeImage.setImageBitmap(bitmap);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zalvifen_fragment_barcode);
        barcodeImage = findViewById(R.id.account_bar_code);
        barcodeNumberText = findViewById(R.id.txt_barcode_number);
        barcodeGenerator = new BarcodeEncoder();
        getIntent().getStringExtra(EXTRA_ACCOUNT_BARCODE);
        findViewById(R.id.btn_close).setOnClickListener(view -> {
            onBackPressed();
        });
        // This runs last because showBarcode needs barcodeImage, barcodeNumberText and
        // barcodeGenerator, which are all set above.
        showBarcode(getIntent().getStringExtra(EXTRA_ACCOUNT_BARCODE));
    }

}
