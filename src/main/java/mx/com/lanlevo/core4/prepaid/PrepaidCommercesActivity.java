/*
 * Shows the stores where a prepaid balance can be paid, plus the Banco Azteca reference as text
 * and as a barcode, and a share action. onCreate reads the PrepaidResponse extra, and setupViews
 * fills the commerce grid in a fixed store order and draws the barcode. The share button sends the
 * plan request. Its answer fills the rates list, which briefly replaces the grid. A delayed
 * message on handler then captures the main content to a cached JPEG, opens a share chooser and
 * restores the grid. onStop cancels the request and the delayed message and records a pending
 * capture, which onStart sends again.
 */
package mx.com.lanlevo.core4.prepaid;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.dialog.LoadingDialog;
import ui.ScreenMetrics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config.RetryPolicies;
import app.util.AppUtils;
import app.util.RecyclerHelper;
import app.util.StringResources;

import mx.fenvomex.client.indicator.decoration.GridSpacingDecoration;

import mx.com.lanlevo.core4.billing.BarcodeFullScreenActivity;
import mx.com.lanlevo.core4.prepaid.model.Commerce;
import mx.com.lanlevo.core4.prepaid.model.PrepaidPlan;
import mx.com.lanlevo.core4.prepaid.model.PrepaidRequest;
import mx.com.lanlevo.core4.prepaid.model.PrepaidResponse;
import mx.com.lanlevo.core4.prepaid.model.Reference;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import com.google.zxing.BarcodeFormat;

import selsarex.sistemastpe.com.paymentandservices.model.statements.BankAlias;

import prepaid.RateAdapter;

import com.journeyapps.barcodescanner.BarcodeEncoder;

public class PrepaidCommercesActivity extends AppCompatActivity {
	
	public static void start(Activity activity, PrepaidResponse prepaidResponse) {
		Intent intent = new Intent(activity, PrepaidCommercesActivity.class);
		intent.putExtra("extraBalanceData", prepaidResponse);
		activity.startActivityForResult(intent, 1234);
	}
	
	public RecyclerView referencesRecycler;
	public CommerceAdapter commerceAdapter;
	public View shareButton;
	public View ratesLayout;
	public RequestQueue requestQueue;
	public RateAdapter ratesAdapter = new RateAdapter();
	public PrepaidResponse response;
	public TextView referenceHint;
	public String barcodeValue;
	/**
	 * Set by onStop when a capture message was still queued, so onStart can post it again.
	 */
	private boolean sharePending;
	
	// Runs once the rates are on screen: shares a capture of it, then restores the references view.
	public Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			LoadingDialog.dismiss();
			shareDraw();
			shareButton.setVisibility(View.VISIBLE);
			referencesRecycler.setVisibility(View.VISIBLE);
			ratesLayout.setVisibility(View.GONE);
		}
	};

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(R.anim.fade_in, R.anim.trans_left_out);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.prepaid__activity_commerces);
	    overridePendingTransition(R.anim.trans_left_in, R.anim.fade_out);
	    requestQueue = VolleyUtils.createRequestQueue(this);
	    // setupViews dereferences response, its commerce array and its reference array, so this
	    // extra must be present.
	    response = getIntent().getParcelableExtra("extraBalanceData");
	    ((ConstraintLayout) findViewById(R.id.cc_container)).setBackgroundColor(getResources().getColor(R.color.gray));
	    ((TextView) this.findViewById(R.id.txt_title_header)).setText("Lugares de pago");
	   	findViewById(R.id.action_bar_close).setOnClickListener(v -> onBackPressed());
      
      RecyclerView list = findViewById(R.id.rates_list);
      list.setAdapter(ratesAdapter);
      ratesLayout = findViewById(R.id.rates_layout);
		  
      referenceHint = findViewById(R.id.act_alternative_payment_forms_pay_reference_hint_textview);
      referencesRecycler = findViewById(R.id.act_alternative_payment_forms__convenience_references_recycler);
      ViewCompat.setNestedScrollingEnabled(referencesRecycler, false);
      // Must follow the lookups of referenceHint and referencesRecycler, because it fills both.
      setupViews();
	  
	    shareButton = findViewById(R.id.act_share);
	    // Sharing goes through the plan request first, so the shared image shows the current
	    // rates.
	    shareButton.setOnClickListener(v -> loadPlans());
	    // barcodeValue stays null when no Banco Azteca reference was found.
	    findViewById(R.id.ll_barcode).setOnClickListener(view -> BarcodeFullScreenActivity.startActivity(this, barcodeValue));
	  }
  
  /**
   * Posts the bundle's tvAdds as JSON and expects a PrepaidPlan array back; response and its
   * bundleDetail must be set.
   */
  public final void loadPlans() {
	    LoadingDialog.show(this, R.string.dialog_loading_service);
	    String url = StringResources.getString(R.string.prepaid__plans_url);
	    PrepaidRequest request = new PrepaidRequest();
	    request.tvAdds = response.bundleDetail.tvAdds;
	    Gson gson = new Gson();
	    GsonRequest<PrepaidPlan[]> gsonRequest = new GsonRequest<>(url, gson.toJson(request), PrepaidPlan[].class, null, new Response.Listener<PrepaidPlan[]>() {
		    @Override
		    public void onResponse(PrepaidPlan[] response) {
			    // Hides the grid and the share button behind the rates, then waits 120 ms before
			    // the handler captures the screen, so the new views have time to draw first.
			    ratesAdapter.setRates(Arrays.asList(response));
			    shareButton.setVisibility(View.GONE);
			    referencesRecycler.setVisibility(View.GONE);
			    ratesLayout.setVisibility(View.VISIBLE);
			    handler.sendEmptyMessageDelayed(1, 120);
		    }
	    }, new Response.ErrorListener() {
		    @Override
		    public void onErrorResponse(VolleyError error) {
			    error.printStackTrace();
			    // On failure only the dialog closes; the grid stays and nothing is shared.
			    LoadingDialog.dismiss();
		    }
	    });
	    // This tag is what onStop cancels by.
	    gsonRequest.setTag("PrepaidCommercesActivity");
	    gsonRequest.setRetryPolicy(RetryPolicies.DEFAULT_POLICY);
	    requestQueue.add(gsonRequest);
    }
  
    public class CommerceViewHolder extends RecyclerView.ViewHolder {
    public final TotalBaseDrawee logo;
    
    public CommerceViewHolder(View itemView) {
      super(itemView);
      logo = itemView.findViewById(R.id.zalvifen_item_place_to_pay);
    }
  }
  
  // Moves the known commerces to fixed positions in the list.
  public List<Commerce> sortCommerces(List<Commerce> commerces){
  	// Targets are fixed indexes: ELEKTRA first, NETO second, PRENDAMEX third and OXXO last. The
  	// given list is changed in place and also returned. Every alias must be non-null for the
  	// switch. The insert index must exist after removal, so NETO needs at least two items;
  	// PRENDAMEX goes last in a shorter list.
  	int end = commerces.size();
  	// Example: with [OXXO, ELEKTRA, A], OXXO moves to the end, giving [ELEKTRA, A, OXXO]. end
  	// drops to 2 and i returns to 0, so ELEKTRA, which slid into slot 0, is checked next, and OXXO
  	// is not visited again.
  	for(int i = 0; i < end;i++){

  		Commerce commerceAux;
					switch(commerces.get(i).alias) {
						case "OXXO":
							commerceAux = commerces.get(i);
							commerces.remove(i);
							commerces.add(commerces.size(), commerceAux);
							end--;
							i--;
							break;
						case "PRENDAMEX":
							commerceAux = commerces.get(i);
							commerces.remove(i);
							commerces.add(Math.min(2, commerces.size()), commerceAux);
							break;
						case "NETO":
							commerceAux = commerces.get(i);
							commerces.remove(i);
							commerces.add(1, commerceAux);
							break;
						case "ELEKTRA":
							commerceAux = commerces.get(i);
							commerces.remove(i);
							commerces.add(0, commerceAux);
							break;
					}
			}
  	return commerces;
  }
  
	public class CommerceAdapter extends RecyclerView.Adapter<CommerceViewHolder> {
	
	    /**
	     * The adapter keeps its own copy, so setCommerces replaces its contents rather than
	     * sharing the caller's list.
	     */
	    public ArrayList<Commerce> commerces = new ArrayList<>();
	    public Context context;
	
	    public void setCommerces(List<Commerce> commerces) {
	        this.commerces.clear();
	        this.commerces.addAll(commerces);
	        notifyDataSetChanged();
	    }
	
	    @Override
	    public CommerceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
	        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zalvifen_item_commerce, parent, false);
	        context = parent.getContext();
	        return new CommerceViewHolder(view);
	    }
	
	    @Override
	    public void onBindViewHolder(CommerceViewHolder holder, final int position) {
	        // Resets the recycled logo before the lookup below. That lookup throws when images is
	        // null, and such errors are only logged.
	        holder.logo.setImageURI((String) null);
	        try {
	            holder.logo.setImageURI(commerces.get(position).images.getDarkUrl());
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	    }
	
	    @Override
	    public int getItemCount() {
	        return commerces.size();
	    }
	}
  
	public final void setupViews() {
        ScreenMetrics metrics = new ScreenMetrics();
        // Span count is 3 when ScreenMetrics reports 2 or fewer, otherwise 6; the spacing
        // decoration gets the same count.
        int spanCount = (metrics.getSpanCount(this) <= 2) ? 3 : 6;
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        referencesRecycler.setLayoutManager(layoutManager);
        commerceAdapter = new CommerceAdapter();
        referencesRecycler.addItemDecoration(new GridSpacingDecoration(RecyclerHelper.dpToPx(this, 5), spanCount));
        referencesRecycler.setAdapter(commerceAdapter);
        commerceAdapter.setCommerces(response.arrayCommerce);
        // sortCommerces reorders response.arrayCommerce in place, so after this the response's own
        // list is sorted too.
        commerceAdapter.setCommerces(sortCommerces(response.arrayCommerce));
      	for(Reference ref: response.arrayReferences) {
			// The first entry matching by enum or by bank text fills the hint, barcodeValue and
			// the barcode, and then the method returns. For entries whose alias is not
			// BANCO_AZTECA, bank must be non-null for the text check.
			if(ref.aliasbank == BankAlias.BANCO_AZTECA || ref.bank.contentEquals("BANCO_AZTECA")){
				String reference = ref.reference.replaceAll("[^\\d.]", "");
				barcodeValue = reference;

				referenceHint.setText(reference);
				try {
					BarcodeEncoder writer = new BarcodeEncoder();
          // Draws the digits as a 920×150 CODABAR bitmap; if encoding fails, the image view is
          // left unchanged while the text hint is still shown.
          Bitmap bitmap = writer.encodeBitmap(reference, BarcodeFormat.CODABAR
            , 920, 150);
					ImageView imageView = findViewById(R.id.account_bar_code);
					imageView.setImageBitmap(bitmap);
				} catch (Exception e){
				}
				return;
			}
		}
    }
	
	@Override
	public void onStart() {
	    super.onStart();
	    // A capture that was interrupted by stop is sent again with the same 120 ms delay.
	    if (sharePending) {
	        sharePending = false;
	        handler.sendEmptyMessageDelayed(1, 120);
	    }
	}
	
	@Override
	public void onStop() {
	    super.onStop();
	    // An earlier pending flag is kept even if no message is queued now.
	    sharePending = sharePending || handler.hasMessages(1);
	    handler.removeMessages(1);
	    LoadingDialog.dismiss();
	    requestQueue.cancelAll("PrepaidCommercesActivity");
	}
	
	public final void shareDraw() {
	    File pictureFile;
	    try {
	        File directory = new File(this.getCacheDir(), "images");
	        directory.mkdirs();
	        // The same file name under the cache's images folder is reused, so each share
	        // overwrites the previous image.
	        pictureFile = new File(directory + "/PAGO_TOTALPLAY.jpg");
	        FileOutputStream fos = new FileOutputStream(pictureFile);
	        View content = findViewById(R.id.main_content);
	        // Called from handleMessage before the grid is restored, so this captures the rates
	        // layout.
	        Bitmap finalBmp = AppUtils.getViewBitmap(content);
			    finalBmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			    fos.close();
			    File filePath = new File(this.getCacheDir(), "images");
			    // The authority must match a FileProvider declared for the app, and the file must
			    // lie in a directory it shares; otherwise getUriForFile throws
			    // IllegalArgumentException.
			    Uri imageUri = FileProvider.getUriForFile(this, "mx.com.lanlevo.core4.fileprovider", new File(filePath, "PAGO_TOTALPLAY.jpg"));
			    if (imageUri != null) {
			        Intent shareIntent = new Intent();
			        List<ResolveInfo> resInfoList = this.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
			        for (ResolveInfo resolveInfo : resInfoList) {
			            String packageName = resolveInfo.activityInfo.packageName;
			            this.grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
			        }
			        if(Build.VERSION.SDK_INT <=  Build.VERSION_CODES.LOLLIPOP){
			            shareIntent.setClipData(ClipData.newRawUri("", imageUri));
			        }
			        shareIntent.setAction(Intent.ACTION_SEND);
			        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			        // FileProvider derives the MIME type from the ".jpg" extension.
			        shareIntent.setDataAndType(imageUri, this.getContentResolver().getType(imageUri));
			        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
			        this.startActivity(Intent.createChooser(shareIntent, "Elige una aplicaci\u00f3n."));
			    }
	    } catch (IOException e) {
	        // A failed write or close is only logged, and no chooser opens.
	        e.printStackTrace();
	    }
	}
}
