/*
 * Shows a receipt screen for a completed payment and lets the user share it as an image.
 * startActivity packs a ServicesRequest, a PayeeInfoResponse and a display name into the launching
 * intent; onCreate unpacks them, fills in the name, total, order folio and current date, and wires
 * the close, OK and share buttons. Sharing renders the root view to a JPEG in the cache directory
 * and exposes it through a FileProvider content URI. Each lifecycle callback reports to
 * ActivityTracker before delegating to the superclass.
 */
package mx.torbedex.mobile.pay;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import mx.talrolor.onboarding.AppConstants;
import mx.vellarel.le27fa135.widget.AmountView;
import app.util.AppUtils;
import mx.garrobex.core.payments.model.PayeeInfoResponse;
import mx.garrobex.core.payments.model.ServicesRequest;

public class PayInvoiceActivity extends AppCompatActivity {

    /**
     * Built once and shared by all instances, using AppConstants.LOCALE_MX.
     */
    public static final SimpleDateFormat HUMAN_DATE = new SimpleDateFormat(StringVault.getString("128098"), AppConstants.LOCALE_MX);

    public ServicesRequest mServicesRequest;
    public PayeeInfoResponse payeeInfoServicesResponse;

    public AmountView mPayInvoiceTotal;
    public TextView mPayInvoiceFolio;
    public TextView mPayInvoiceDateTime;
    public TextView mPayInvoiceName;
    public TextView mPayInvoiceShare;

    /**
     * Static launcher; both model objects go in as Parcelable extras, so they cross to the new
     * activity through their writeToParcel methods.
     */
    public static void startActivity(final Activity activity, final String name, final ServicesRequest servicesRequest, final PayeeInfoResponse payeeInfoResponse) {
        final Intent intent = new Intent(activity, PayInvoiceActivity.class);
        intent.putExtra(StringVault.getString("128099"), servicesRequest);
        intent.putExtra(StringVault.getString("128100"), payeeInfoResponse);
        intent.putExtra(StringVault.getString("128101"), name);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(final Bundle bundle) {
        // The tracker is notified before super.onCreate, so it sees the creation first.
        ActivityTracker.notifyCreate(this, bundle);
        super.onCreate(bundle);
        setContentView(R.layout.pay__invoice_activity);
        // Both extras must be present, because the total and folio lines below dereference
        // mServicesRequest.
        mServicesRequest = (ServicesRequest) getIntent().getParcelableExtra(StringVault.getString("128102"));
        payeeInfoServicesResponse = (PayeeInfoResponse) getIntent().getParcelableExtra(StringVault.getString("128103"));
        // Close and OK both simply finish the activity.
        findViewById(R.id.pay__invoice_close).setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                finish();
            }
        });
        findViewById(R.id.pay__invoice_ok).setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                finish();
            }
        });
        mPayInvoiceName = (TextView) findViewById(R.id.pay__invoice_name);
        mPayInvoiceName.setText(getIntent().getStringExtra(StringVault.getString("128104")));
        mPayInvoiceTotal = (AmountView) findViewById(R.id.pay__invoice_total);
        // Adds amount and tip in double, then narrows to float; for example, amount 150.0 and tip
        // 15.5 show 165.5.
        mPayInvoiceTotal.setAmount((float) (mServicesRequest.amount + ((double) mServicesRequest.tip)));
        mPayInvoiceFolio = (TextView) findViewById(R.id.pay__invoice_folio);
        mPayInvoiceFolio.setText(mServicesRequest.order);
        mPayInvoiceDateTime = (TextView) findViewById(R.id.pay__invoice_date_time);
        // Shows the moment the screen opened, not a time taken from the request.
        mPayInvoiceDateTime.setText(HUMAN_DATE.format(new Date()));
        mPayInvoiceShare = (TextView) findViewById(R.id.pay__invoice_share);
        mPayInvoiceShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                // Shares the whole root layout rather than only the clicked view.
                shareDraw(findViewById(R.id.pay__invoice_root));
            }
        });
    }

    // Renders the view into a cached JPEG and offers it through a share chooser.
    public final void shareDraw(final View view) {
        // The same cache subdirectory name is used both for writing the image and for building the
        // URI.
        final String directoryName = StringVault.getString("128105");
        try {
            final File file = new File(getCacheDir(), directoryName);
            // The result is ignored, since mkdirs returns false when the directory already exists.
            file.mkdirs();
            final FileOutputStream fileOutputStream = new FileOutputStream(file + StringVault.getString("128106"));
            // Quality 100 asks the compressor for maximum JPEG quality.
            AppUtils.getBitmapFromView(view).compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.close();
            // FileProvider.getUriForFile throws IllegalArgumentException if the authority or path
            // is not configured for the provider.
            final Uri uriForFile = FileProvider.getUriForFile(this, "mx.com.lanlevo.core4.fileprovider", new File(new File(getCacheDir(), directoryName), StringVault.getString("128107")));
            if (uriForFile != null) {
                final Intent intent = new Intent();
                intent.setAction(StringVault.getString("128108"));
                // Grants the receiving app read access to the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The MIME type is asked of the content resolver, which queries the provider for
                // this URI.
                intent.setDataAndType(uriForFile, getContentResolver().getType(uriForFile));
                intent.putExtra(StringVault.getString("128109"), uriForFile);
                // The chooser lets the user pick a target app each time the share button is
                // pressed.
                startActivity(Intent.createChooser(intent, "Elige una aplicaci\u00f3n."));
            }
        } catch (final IOException e) {
            // Failures are only logged, so no share sheet appears.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
    }
}
