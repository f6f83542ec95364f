/*
 * Shows a payment receipt built from a request, response and payer name handed over in the launch
 * intent, and can share a snapshot of the screen. start() packs the three extras and onCreate()
 * reads them back and fills the name, total, folio and date views. The share button passes the
 * root view to saveAndShareImage(), which writes a JPEG to the app cache and offers it through a
 * system chooser via a content URI.
 */
package mx.com.lanlevo.pay;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.TotalPlay.totalplay.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.AppUtils;

import mx.com.lanlevo.pay.model.ServicesRequest;
import mx.com.lanlevo.pay.model.ServicesResponse;
import mx.com.lanlevo.widget.MoneyTextView;

public class PayInvoiceActivity extends AppCompatActivity {

    /**
     * Formats with the Mexican Spanish locale as day, abbreviated month, year, a literal dash,
     * 24-hour time and a trailing "hrs".
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM yyyy '-' HH:mm 'hrs'", new Locale("es", "MX"));
    public ServicesRequest request;
    public ServicesResponse response;

    public TextView nameView;
    public MoneyTextView totalView;
    public TextView folioView;
    public TextView dateView;
    public TextView shareView;

    /**
     * The extra keys used here must match the ones read in onCreate(); request and response travel
     * as Parcelables, the name as a plain string.
     */
    public static void start(Activity activity, String name, ServicesRequest request, ServicesResponse response) {
        Intent intent = new Intent(activity, PayInvoiceActivity.class);
        intent.putExtra("extra_request", request);
        intent.putExtra("extra_response", response);
        intent.putExtra("extra_name", name);
        activity.startActivity(intent);
    }

    /**
     * Renders the given view to a bitmap, stores it in the cache "images" folder, then builds a
     * share intent for it; an IOException while writing is only logged and no chooser is shown.
     */
    public final void saveAndShareImage(View v) {
        try {

            File folder = new File(this.getCacheDir(), "images");
            folder.mkdirs();

            // The file name is fixed, so each share overwrites the previous snapshot instead of
            // piling up files in the cache.
            FileOutputStream out = new FileOutputStream(folder + "/image.jpg");

            Bitmap image = AppUtils.getViewBitmap(v);
            // Quality 100 is the highest JPEG setting, trading file size for a sharp receipt
            // image.
            image.compress(Bitmap.CompressFormat.JPEG, 100, out);

            out.close();

            File directory = new File(this.getCacheDir(), "images");
            File newFile = new File(directory, "image.jpg");
            // FileProvider only returns a URI if this authority matches a declared provider whose
            // paths cover the cache "images" folder; otherwise it throws rather than returning
            // null.
            Uri contentUri = FileProvider.getUriForFile(this, "mx.com.lanlevo.core4.fileprovider", newFile);

            if (contentUri != null) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // Without this grant the receiving app could not open the content URI, since the
                // file lives in this app's private cache.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setDataAndType(contentUri, this.getContentResolver().getType(contentUri));
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);

                startActivity(Intent.createChooser(shareIntent, "Elige una aplicación."));
            }
        } catch (IOException ioException) {
           ioException.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay__invoice_activity);

        request = getIntent().getParcelableExtra("extra_request");
        response = getIntent().getParcelableExtra("extra_response");

        findViewById(R.id.pay__invoice_close).setOnClickListener(v -> finish());
        findViewById(R.id.pay__invoice_ok).setOnClickListener(v -> finish());

        nameView = findViewById(R.id.pay__invoice_name);
        nameView.setText(getIntent().getStringExtra("extra_name"));

        totalView = findViewById(R.id.pay__invoice_total);
        // The displayed total is the request amount plus its tip, narrowed to float for the money
        // view; for example 200 and 30 show 230.
        totalView.setAmount((float) (request.amount + request.tip));

        folioView = findViewById(R.id.pay__invoice_folio);
        folioView.setText(request.order);

        dateView = findViewById(R.id.pay__invoice_date_time);
        // The time shown is the device clock when this screen is created, not a time taken from
        // the response.
        dateView.setText(dateFormat.format(new Date()));

        shareView = findViewById(R.id.pay__invoice_share);
        // The whole root layout is captured, so the snapshot includes every view on the receipt,
        // not just the share button.
        shareView.setOnClickListener(v -> {
            saveAndShareImage(findViewById(R.id.pay__invoice_root));
        });

    }
}
